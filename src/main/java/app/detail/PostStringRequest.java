package app.detail;

import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;
import com.bumptech.glide.e_2;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.error.RequestErrorHandler;
import app.net.BaseRequest;
import app.net.ParsedResponse;
import app.net.RawResponse;
import app.net.ResponseListener;
import app.response.EpisodesResponseHandler;
import strings.StringDecoder;

/**
 * The method code 1 is passed to the base request. The body carries the episode list id and a
 * header carries the token.
 */
public final class PostStringRequest extends BaseRequest {
    public final Object lock;
    public final ResponseListener listener;
    public final Episeod_Activity_PO activity;
    public final String token;

    public PostStringRequest(Episeod_Activity_PO episeod_Activity_PO, String str, EpisodesResponseHandler responseHandler, RequestErrorHandler errorHandler, String str2) {
        super(1, str, errorHandler);
        this.lock = new Object();
        this.activity = episeod_Activity_PO;
        this.token = str2;
        this.listener = responseHandler;
    }

    @Override
    public final void deliverResponse(Object obj) {
        ResponseListener responseListener;
        String str = (String) obj;
        // The listener is read under the lock; a null listener silently drops the response.
        synchronized (this.lock) {
            responseListener = this.listener;
        }
        if (responseListener != null) {
            responseListener.onResponse(str);
        }
    }

    @Override
    public final Map buildPostParams() {
        HashMap map = new HashMap();
        // episodeListId is read from the activity when the params are built, not when the request
        // is constructed.
        map.put(StringDecoder.decode(-6849813996032858940L), this.activity.episodeListId);
        return map;
    }

    @Override
    public final Map buildHeaders() {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(-6849814056162401084L), this.token);
        return map;
    }

    @Override
    public final ParsedResponse parseResponse(RawResponse rawResponse) {
        String str;
        byte[] data = rawResponse.data;
        try {
            str = new String(data, e_2.I("ISO-8859-1", rawResponse.headers));
        } catch (UnsupportedEncodingException e) {
            // new String(byte[]) decodes with the platform default charset when the named charset
            // is unsupported.
            str = new String(data);
        }
        return new ParsedResponse(str, e_2.H(rawResponse));
    }
}
