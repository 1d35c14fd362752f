// Stand-in for Tink's EngineWrapper (compile only): creates a JCE engine for an algorithm and provider.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface CryptoProviderFactory {
    Object createCrypto(String algorithm, Provider provider) throws GeneralSecurityException;

    default Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return createCrypto(algorithm, provider);
    }
}
