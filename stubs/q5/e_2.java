// Stand-in for an ads SDK singleton (minified to q5.e_2) that the splash only fetches before its open-ad step.
package q5;

public final class e_2 {
    private static e_2 instance;

    /** getInstance() */
    public static synchronized e_2 j() {
        if (instance == null) instance = new e_2();
        return instance;
    }
}
