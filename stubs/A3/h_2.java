// Stand-in for androidx ViewDataBinding.IncludedLayouts: per binding slot, the layouts included there (o_3), their slots (p) and layout ids (q).
package A3;

public class h_2 {
    public final String[][] o_3;
    public final int[][] p;
    public final int[][] q;

    public h_2(int bindingCount) {
        o_3 = new String[bindingCount][];
        p = new int[bindingCount][];
        q = new int[bindingCount][];
    }
}
