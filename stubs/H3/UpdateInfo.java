// Stand-in for Play Core AppUpdateInfo; availability 1 is UPDATE_NOT_AVAILABLE (compile and job-path behaviour only).
package H3;

public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public final String packageName;
    public final int availability;

    public UpdateInfo(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }
}
