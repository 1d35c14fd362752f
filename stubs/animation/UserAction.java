// Stand-in for Lottie's UserActionTaken (compile and job-path behaviour only).
package animation;

public enum UserAction {
    SET_ANIMATION, PLAY_OPTION
}
