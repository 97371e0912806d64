// Stand-in for an ad SDK's controller that owns a serial executor (not served here); nothing in the app creates it.
package control;

import execution.SerialExecutor;

public class TaskController {
    public SerialExecutor executor;
}
