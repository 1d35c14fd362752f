// Compile-only stand-in for Google data transport (transport runtime); no job reaches it.
package transport;

public final class TransportHub {
}
