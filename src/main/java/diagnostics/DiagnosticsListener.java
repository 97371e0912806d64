package diagnostics;

/**
 * Told about the profile installer's work: onDiagnostic for a diagnostic it notices and onResult
 * with the final result code and its data (the exception for the error codes).
 */
public interface DiagnosticsListener {
    void onDiagnostic();

    void onResult(int code, Object data);
}
