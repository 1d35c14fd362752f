// Compile-only stand-in for AndroidX FragmentManager (as a back callback owner); no job reaches it.
package g0;

public class x_2 {
}
