// Stand-in for AndroidX Security MasterKey.Builder (job-path behaviour only); Robolectric has no Android keystore, so build() only names the key.
package securestore;

public class KeyBuilder {
    public String alias;
    public Object keyGenSpec;
    public int keyScheme;

    public Key build() {
        return new Key(alias, keyScheme);
    }

    public static final class Key {
        public final String alias;
        public final int keyScheme;

        Key(String alias, int keyScheme) {
            this.alias = alias;
            this.keyScheme = keyScheme;
        }
    }
}
