// Stand-in for Kawa's kawa.lib.ports (old API): output to the current output port, standard output.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        // Prints toString; Kawa shows lists parenthesized.
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
