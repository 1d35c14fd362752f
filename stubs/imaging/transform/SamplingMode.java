// Stand-in for Glide's DownsampleStrategy (compile only; the callers never pass it on).
package imaging.transform;

public enum SamplingMode {
    DEFAULT
}
