// Stand-in for R8's string-concatenation outlines (A0.a_2).
package A0;

public class a_2 {
    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
