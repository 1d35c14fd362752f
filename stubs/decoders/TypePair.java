// Stand-in for Glide's decoder registry entry (compile only).
package decoders;

public class TypePair {
    public Class dataClass;
    public Class resourceClass;
}
