// Stand-in for Glide's load Options (compile only).
package load;

public class Options {
}
