/*
 * An OkHttp callback that fills List_Activity_YO.items from JSON. Mode 0 reads a top-level array.
 * Any other mode reads an array of categories nested in an object and keeps only the category that
 * matches activity.categoryType. Failures retry the same request with this callback until the
 * shared counter reaches 3, and then post a FailureNotifier: code 1 for mode 0, code 2 otherwise.
 * A full parse posts UiTaskRunner 16 or 17 to the UI thread.
 */
package obretec.listeners;

import android.app.Activity;

import com.app.cimacloud.Server_YO.Activity.List_Activity_YO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import model.ListItem;

import app.obretec.scrape.UiTaskRunner;

import strings.StringDecoder;

public final class ListResponseCallback implements Callback {
	public final int mode;

	public final List_Activity_YO listActivity;

	/**
	 * A one-element counter. Because it lives in an array, every re-enqueued call updates the same
	 * count, and so can the code that created it.
	 */
	public final int[] attempts;

	public final OkHttpClient client;

	public final Request request;

	public ListResponseCallback(List_Activity_YO activity, int[] attempts, OkHttpClient client, Request request, int mode) {
		this.mode = mode;
		this.listActivity = activity;
		this.attempts = attempts;
		this.client = client;
		this.request = request;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		int mode = this.mode;
		Request request = this.request;
		OkHttpClient client = this.client;
		Activity activity = this.listActivity;
		int[] attempts = this.attempts;
		switch (mode) {
			case 0: {
				e.printStackTrace();
				// Retry up to three times before reporting the failure.
				int count = attempts[0];
				// Starting from 0, failures at counts 0, 1 and 2 each re-enqueue the request. The
				// fourth failure, at count 3, reports to the UI, so the request runs at most four
				// times.
				if (count < 3) {
					attempts[0] = count + 1;
					client.newCall(request).enqueue(this);
				} else {
					activity.runOnUiThread(new FailureNotifier(this, 1, e));
				}
				return;
			}
			default: {
				e.printStackTrace();
				int count = attempts[0];
				if (count < 3) {
					attempts[0] = count + 1;
					client.newCall(request).enqueue(this);
				} else {
					activity.runOnUiThread(new FailureNotifier(this, 2, e));
				}
				return;
			}
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		// The body is taken before the mode switch. It is read once through string() and is not
		// read on the unsuccessful path.
		ResponseBody body = response.body();
		int mode = this.mode;
		List_Activity_YO activity = this.listActivity;
		int index = 0;
		switch (mode) {
			case 0:
				try {
					// An unsuccessful response is closed and reported to the UI as a failure.
					if (response.isSuccessful()) {
						String json = body.string();
						try {
							JSONArray array = new JSONArray(json);
							for (; index < array.length(); index++) {
								JSONObject item = array.getJSONObject(index);
								// optInt falls back to -1, so an item without the id key gets the
								// id "-1".
								String id = String.valueOf(item.optInt(StringDecoder.decode(-6848888872962202428L), -1));
								String kind = item.optString(StringDecoder.decode(-6848888885847104316L),
										StringDecoder.decode(-6848888941681679164L));
								String title = item.optString(StringDecoder.decode(-6848888945976646460L),
										StringDecoder.decode(-6848888971746450236L));
								// The nested object is optional. Without it, detail takes a
								// decoded fallback.
								JSONObject nested = item.optJSONObject(StringDecoder.decode(-6848889040465926972L));
								String detail;
								if (nested != null) {
									detail = nested.optString(StringDecoder.decode(-6848889074825665340L),
											StringDecoder.decode(-6848889117775338300L));
								} else {
									detail = StringDecoder.decode(-6848889122070305596L);
								}
								// Writes each parsed item's fields to standard output before the
								// item is filtered.
								System.out.println(StringDecoder.decode(-6848889126365272892L) + id);
								System.out.println(StringDecoder.decode(-6848889173609913148L) + title);
								System.out.println(StringDecoder.decode(-6848889233739455292L) + detail);
								System.out.println(StringDecoder.decode(-6848889311048866620L) + kind);
								System.out.println(StringDecoder.decode(-6848889379768343356L));
								// Items whose kind contains a decoded marker are skipped. All
								// others are appended to the activity's items.
								if (!kind.contains(StringDecoder.decode(-6848889478552591164L))) {
									activity.items.add(new ListItem(detail, title, id));
								}
							}
							// The UI task is posted only after the whole array parses. A
							// JSONException midway is reported as a failure.
							activity.runOnUiThread(new UiTaskRunner(this, 16));
						} catch (JSONException e) {
							e.printStackTrace();
							activity.runOnUiThread(new FailureNotifier(this, 1, e));
						}
					} else {
						// A non-2xx response is closed and reported as an IOException carrying its
						// status code, e.g. "HTTP 404".
						response.close();
						activity.runOnUiThread(new FailureNotifier(this, 1, new IOException("HTTP " + response.code())));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			default:
				try {
					if (!response.isSuccessful()) {
						response.close();
						activity.runOnUiThread(new FailureNotifier(this, 2, new IOException("HTTP " + response.code())));
						return;
					}
					String json = body.string();
					try {
						// If the outer object or its categories array is missing, no items are
						// added, yet UiTaskRunner 17 is still posted.
						JSONObject data = new JSONObject(json)
								.optJSONObject(StringDecoder.decode(-6848889508617362236L));
						if (data != null) {
							JSONArray categories = data.optJSONArray(StringDecoder.decode(-6848889530092198716L));
							if (categories != null) {
								for (int categoryIndex = 0; categoryIndex < categories.length(); categoryIndex++) {
									JSONObject category = categories.getJSONObject(categoryIndex);
									// Calls equals on activity.categoryType, so that field must be
									// non-null. Categories with a different value are skipped.
									if (!activity.categoryType.equals(category.optString(StringDecoder.decode(-6848889573041871676L),
											StringDecoder.decode(-6848889598811675452L)))) {
										continue;
									}
									JSONArray entries = category.optJSONArray(StringDecoder.decode(-6848889603106642748L));
									// A matching category without an entries array contributes
									// nothing.
									if (entries == null) {
										continue;
									}
									for (int entryIndex = 0; entryIndex < entries.length(); entryIndex++) {
										JSONObject item = entries.getJSONObject(entryIndex);
										String id = String.valueOf(item.optInt(StringDecoder.decode(-6848889637466381116L), -1));
										String title = item.optString(StringDecoder.decode(-6848889650351283004L),
												StringDecoder.decode(-6848889676121086780L));
										String kind = item.optString(StringDecoder.decode(-6848889744840563516L),
												StringDecoder.decode(-6848889800675138364L));
										JSONObject nested = item.optJSONObject(StringDecoder.decode(-6848889804970105660L));
										String detail;
										if (nested != null) {
											detail = nested.optString(StringDecoder.decode(-6848889839329844028L),
													StringDecoder.decode(-6848889882279516988L));
										} else {
											detail = StringDecoder.decode(-6848889938114091836L);
										}
										System.out.println(StringDecoder.decode(-6848889993948666684L) + id);
										System.out.println(StringDecoder.decode(-6848890045488274236L) + title);
										System.out.println(StringDecoder.decode(-6848890109912783676L) + detail);
										System.out.println(StringDecoder.decode(-6848890191517162300L));
										boolean contains = kind.contains(StringDecoder.decode(-6848890290301410108L));
										ArrayList list = activity.items;
										if (!contains) {
											list.add(new ListItem(detail, title, id));
										}
										// After each entry, the whole items list is rescanned, and
										// any item whose title contains a decoded marker is
										// removed. This includes items that were in the list
										// before this response.
										Iterator iterator = list.iterator();
										while (iterator.hasNext()) {
											if (((ListItem) iterator.next()).title
													.contains(StringDecoder.decode(-6848890320366181180L))) {
												iterator.remove();
											}
										}
									}
								}
							}
						}
						// Posted after all categories have been scanned, even when none matched.
						activity.runOnUiThread(new UiTaskRunner(this, 17));
					} catch (JSONException e) {
						e.printStackTrace();
						activity.runOnUiThread(new FailureNotifier(this, 2, e));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
		}
	}

}
