package checks;

/**
 * Argument checks used by constructors.
 */
public final class Checks {

    /**
     * Returns the value unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Writes the profile installer's diagnostics and results to the log under "ProfileInstaller".
     * The IO and parse error results carry their exception as data and are logged as errors.
     */
    public static final diagnostics.DiagnosticsListener logger = new diagnostics.DiagnosticsListener() {
        @Override
        public void onDiagnostic() {
            android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }

        @Override
        public void onResult(int code, Object data) {
            String message;
            switch (code) {
                case androidx.profileinstaller.ProfileInstaller.RESULT_INSTALL_SUCCESS:
                    message = "RESULT_INSTALL_SUCCESS";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_ALREADY_INSTALLED:
                    message = "RESULT_ALREADY_INSTALLED";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                    message = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_NOT_WRITABLE:
                    message = "RESULT_NOT_WRITABLE";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                    message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                    message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_IO_EXCEPTION:
                    message = "RESULT_IO_EXCEPTION";
                    break;
                case androidx.profileinstaller.ProfileInstaller.RESULT_PARSE_EXCEPTION:
                    message = "RESULT_PARSE_EXCEPTION";
                    break;
                default:
                    message = "";
                    break;
            }
            if (code == androidx.profileinstaller.ProfileInstaller.RESULT_IO_EXCEPTION
                    || code == androidx.profileinstaller.ProfileInstaller.RESULT_PARSE_EXCEPTION) {
                android.util.Log.e("ProfileInstaller", message, (Throwable) data);
            } else {
                android.util.Log.d("ProfileInstaller", message);
            }
        }
    };
}
