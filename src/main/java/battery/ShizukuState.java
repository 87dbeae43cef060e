/*
 * States reported for Shizuku, ranging from not installed through ready, plus an error case.
 */
package battery;

public enum ShizukuState {
    NOT_INSTALLED,
    NOT_RUNNING,
    PERMISSION_REQUIRED,
    PERMISSION_DENIED,
    READY,
    ERROR;

    ShizukuState() {
    }
}
