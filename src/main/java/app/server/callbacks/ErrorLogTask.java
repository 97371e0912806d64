/*
 * Runnable that writes the string in its activity field to the Android error log under a tag
 * chosen by mode. There are six decoded tag constants: modes 0 to 4 each have their own, and any
 * other value uses the default.
 */
package app.server.callbacks;

import android.util.Log;

import strings.StringDecoder;

public final class ErrorLogTask implements Runnable {
    public final int mode;
    /**
     * This String is the logged message, not an Activity.
     */
    public final String activity;
    public ErrorLogTask(final String activity,final int mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void run(){
        switch(mode){
            default:Log.e(StringDecoder.decode(-6849974524730514236L),activity);break;
            case 0:Log.e(StringDecoder.decode(-6849437344580868924L),activity);break;
            case 1:Log.e(StringDecoder.decode(-6849498895757187900L),activity);break;
            case 2:Log.e(StringDecoder.decode(-6849554631547788092L),activity);break;
            case 3:Log.e(StringDecoder.decode(-6849852723752966972L),activity);break;
            case 4:Log.e(StringDecoder.decode(-6849917637888678716L),activity);
        }
    }
}
