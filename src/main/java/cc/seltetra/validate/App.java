/*
 * Entry point that only prints a fixed welcome line to standard output.
 */
package cc.seltetra.validate;

public class App {
    public static void main(String[] args) {
        System.out.println("Welcome!");
    }
}
