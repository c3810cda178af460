// Stand-in for AdMob's AdSize (not served here): only the banner size the app names.
package d.d.b.b.a;

public class e_2 {
    // AdSize.BANNER
    public static final e_2 g = new e_2();
}
