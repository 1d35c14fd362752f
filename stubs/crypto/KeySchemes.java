// Stand-in for the key-scheme ordinal lookup of AndroidX Security MasterKey.KeyScheme (1 = AES256_GCM, ordinal 0).
package crypto;

public class KeySchemes {
    private static final String[] SCHEMES = {"AES256_GCM"};

    public static int index(int scheme) {
        return scheme >= 1 && scheme <= SCHEMES.length ? scheme - 1 : -1;
    }
}
