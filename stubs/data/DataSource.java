// Compile-only stand-in for Play Core (provided dependency); no job reaches it.
package data;

public class DataSource {
}
