// Stand-in for Tink's EngineFactory source of JCE engines (compile only).
package crypto;

import java.security.GeneralSecurityException;

public interface CryptoProviderSource {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
