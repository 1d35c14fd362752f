// Stand-in for a Mobile Ads query-info callback (compile only).
package adload;

public class ResultCallback {
}
