/*
 * OkHttp callback that fills one of a ServerListFragment's item lists from a JSON response, chosen
 * by the action code. Actions 0, 1 and 2 read a top-level array into firstItems, secondItems or
 * thirdItems. Any other action hands the response to parseBody, which walks nested sections and
 * fills categoryItems from the section matching the fragment's category. After a parse a
 * UiTaskRunner is posted to the UI thread. A network failure re-enqueues the same request through
 * the counter in retryCount, then posts a FailureNotifier once retries run out.
 */
package app.server.ui2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import strings.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import model.ListItem;
import suggestion.SuggestionItem;

import obretec.listeners.FailureNotifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.obretec.scrape.UiTaskRunner;

public final class ResponseCallback implements Callback
{
	public final int action;
	public final ServerListFragment fragment;
	/**
	 * Single-slot counter read and bumped in onFailure; because it is an array, the count lives
	 * outside this object and is shared by anything holding the same array.
	 */
	public final int[] retryCount;
	public final OkHttpClient client;
	public final Request request;
	
	public ResponseCallback(ServerListFragment fragment,
			int[] retryCount,
			OkHttpClient client,
			Request request,
			int i)
	{
		this.action = i;
		this.fragment = fragment;
		this.retryCount = retryCount;
		this.client = client;
		this.request = request;
	}
	
	/**
	 * Posts a FailureNotifier on the UI thread with the given code, wrapping any exception that is
	 * not an IOException in one so the notifier always gets that type. Nothing is posted once the
	 * fragment has no activity.
	 */
	private void notifyFailure(int code, Exception e)
	{
		if (this.fragment.getActivity() != null)
		{
			this.fragment.getActivity().runOnUiThread(new FailureNotifier(this, code,
					e instanceof IOException ? (IOException) e : new IOException(e)));
		}
	}
	
	/**
	 * Handles the default action. An unsuccessful response is closed and dropped with no report.
	 * Otherwise the body is read as an object, a nested object and its sections array are taken,
	 * and each section whose decoded field equals the fragment's category adds entries to
	 * categoryItems.
	 */
	private void parseBody(Response response)
	{
		Exception failure;
		ServerListFragment listFragment;
		JSONObject jsonObject;
		int index;
		JSONArray sections, entries;
		
		try
		{
			if (!response.isSuccessful())
			{
				response.close();
				return;
			}
			// optJSONObject returns null when the key is absent, which skips the walk but still
			// posts the UI update further down.
			jsonObject = new JSONObject(response.body().string()).optJSONObject(StringDecoder.decode(-6848898042717379388L));
			try
			{
				listFragment = this.fragment;
				if (jsonObject != null)
				{
					sections = jsonObject.optJSONArray(StringDecoder.decode(-6848898064192215868L));
					if (sections != null)
					{
						index = 0;
						while (index < sections.length())
						{
							jsonObject = sections.getJSONObject(index);
							// The fragment's category is the receiver of equals, so a null
							// category throws, and the outer handler reports it with code 9.
							if (listFragment.category
									.equals(jsonObject.optString(StringDecoder.decode(-6848898107141888828L),
											StringDecoder.decode(-6848898132911692604L))))
							{
								entries = jsonObject.optJSONArray(StringDecoder.decode(-6848898137206659900L));
								if (entries != null)
								{
									int entryIndex = 0;
									// The cap is checked before each entry and holds across every
									// matching section; for example, with 20 items already held
									// and 10 entries, at most 4 more are added before the loop
									// stops.
									while (entryIndex < entries.length() && listFragment.categoryItems.size() < 24)
									{
										JSONObject entry;
										ArrayList items;
										
										entry = entries.getJSONObject(entryIndex);
										// optInt with default -1 turns a missing or non-numeric id
										// into the string "-1".
										String id = String
												.valueOf(entry
														.optInt(StringDecoder.decode(-6848898171566398268L), -1));
										String title = entry
												.optString(StringDecoder.decode(-6848898184451300156L),
														StringDecoder.decode(-6848898210221103932L));
										String type = entry
												.optString(StringDecoder.decode(-6848898278940580668L),
														StringDecoder.decode(-6848898334775155516L));
										JSONObject posterObject = entry
												.optJSONObject(StringDecoder.decode(-6848898339070122812L));
										// A missing poster object falls back to a decoded default
										// string rather than null.
										String poster = posterObject != null ? posterObject
												.optString(StringDecoder.decode(-6848898373429861180L),
														StringDecoder.decode(-6848898416379534140L))
												: StringDecoder.decode(-6848898472214108988L);
										StringBuilder sb = new StringBuilder();
										sb.append(StringDecoder.decode(-6848898528048683836L));
										sb.append(id);
										System.out.println(sb.toString());
										System.out.println(StringDecoder.decode(-6848898579588291388L) + title);
										System.out.println(StringDecoder.decode(-6848898644012800828L) + poster);
										System.out.println(StringDecoder.decode(-6848898725617179452L));
										
										// Entries whose type contains the decoded marker are not
										// added, but they still count as read.
										if (!type.contains(StringDecoder.decode(-6848898824401427260L)))
										{
											items = listFragment.categoryItems;
											items.add(new ListItem(poster, title, id));
										}
										// The title filter runs over the whole list after every
										// entry, so it also drops matching items added earlier,
										// and the list can fall below the cap again.
										Iterator<ListItem> it = listFragment.categoryItems.iterator();
										while (it.hasNext())
										{
											ListItem next = it.next();
											if (next.title.contains(StringDecoder.decode(-6848898854466198332L)))
											{
												it.remove();
											}
										}
										entryIndex++;
										
									}
								}
							}
							index++;
						}
					}
				}
			}
			catch (JSONException e)
			{
				// A JSON error stops the walk and reports a failure. Items added before the error
				// stay in categoryItems.
				e.printStackTrace();
				this.notifyFailure(9, e);
				return;
			}
			// Reached after a full walk, including when no section matched or the nested object
			// was missing.
			listFragment = this.fragment;
			if (listFragment.getActivity() != null)
			{
				listFragment.getActivity().runOnUiThread(new UiTaskRunner(this, 24));
			}
			return;
		}
		catch (Exception e)
		{
			// Any other failure, including reading the body, is printed and reported.
			failure = e;
		}
		failure.printStackTrace();
		this.notifyFailure(9, failure);
	}
	
	/**
	 * Every action follows the same rule. It re-enqueues a new call for the same request while the
	 * shared counter is below 3, then posts a FailureNotifier whose code is 6, 7, 8 or 9 depending
	 * on the action. If the counter starts at 0, a request is tried at most four times.
	 */
	@Override
	public final void onFailure(final Call call, final IOException e)
	{
		switch (this.action)
		{
			case 0:
				ServerListFragment listFragment;
				
				e.printStackTrace();
				int[] counter = this.retryCount;
				if (counter[0] < 3)
				{
					counter[0] = counter[0] + 1;
					// Passing this keeps the same callback, action and counter for the retry.
					this.client.newCall(this.request).enqueue(this);
				}
				else
				{
					listFragment = this.fragment;
					if (listFragment.getActivity() != null)
					{
						listFragment.getActivity().runOnUiThread(new FailureNotifier(this, 6, e));
					}
				}
				break;
			case 1:
				e.printStackTrace();
				counter = this.retryCount;
				if (counter[0] < 3)
				{
					counter[0] = counter[0] + 1;
					this.client.newCall(this.request).enqueue(this);
				}
				else
				{
					listFragment = this.fragment;
					if (listFragment.getActivity() != null)
					{
						listFragment.getActivity().runOnUiThread(new FailureNotifier(this, 7, e));
					}
				}
				break;
			case 2:
				e.printStackTrace();
				counter = this.retryCount;
				if (counter[0] < 3)
				{
					counter[0] = counter[0] + 1;
					this.client.newCall(this.request).enqueue(this);
				}
				else
				{
					listFragment = this.fragment;
					if (listFragment.getActivity() != null)
					{
						listFragment.getActivity().runOnUiThread(new FailureNotifier(this, 8, e));
					}
				}
				break;
			default:
				e.printStackTrace();
				counter = this.retryCount;
				if (counter[0] < 3)
				{
					counter[0] = counter[0] + 1;
					this.client.newCall(this.request).enqueue(this);
				}
				else
				{
					listFragment = this.fragment;
					if (listFragment.getActivity() != null)
					{
						listFragment.getActivity().runOnUiThread(new FailureNotifier(this, 9, e));
					}
				}
				break;
		}
	}
	
	@Override
	public final void onResponse(Call call, Response response)
	{
		ResponseBody responseBody;
		ServerListFragment listFragment;
		String itemId;
		
		// The body is fetched before the switch; the default action does not use this local, and
		// parseBody reads the body itself.
		responseBody = response.body();
		String label;
		switch (this.action)
		{
			case 0:
				JSONArray array;
				int i = 0;
				try
				{
					if (response.isSuccessful())
					{
						listFragment = this.fragment;
						array = new JSONArray(responseBody.string());
						// Reading stops at the end of the array or once firstItems holds 24.
						while (i < array.length()
								&& listFragment.firstItems.size() < 24)
						{
							JSONObject item = array.getJSONObject(i);
							String id = String.valueOf(item
									.optInt(StringDecoder.decode(-6848896427809676092L), -1));
							String type = item
									.optString(StringDecoder.decode(-6848896440694577980L),
											StringDecoder.decode(-6848896496529152828L));
							String title = item
									.optString(StringDecoder.decode(-6848896500824120124L),
											StringDecoder.decode(-6848896526593923900L));
							JSONObject posterObject = item
									.optJSONObject(StringDecoder.decode(-6848896595313400636L));
							String poster = posterObject != null ? posterObject
									.optString(StringDecoder.decode(-6848896629673139004L),
											StringDecoder.decode(-6848896672622811964L))
									: StringDecoder.decode(-6848896676917779260L);
							StringBuilder sb = new StringBuilder();
							label = StringDecoder.decode(-6848896681212746556L);
							sb.append(label);
							sb.append(id);
							System.out.println(sb.toString());
							System.out.println(StringDecoder.decode(-6848896702687583036L) + title);
							System.out.println(StringDecoder.decode(-6848896737047321404L) + poster);
							System.out.println(StringDecoder.decode(-6848896788586928956L));
							
							if (!type.contains(StringDecoder.decode(-6848896887371176764L)))
							{
								StringDecoder.decode(-6848896917435947836L);
								listFragment.firstItems.add(new SuggestionItem(title, poster, id));
							}
							// The whole list is shuffled after each element, so the order posted
							// to the UI is random.
							Collections.shuffle(listFragment.firstItems);
							i++;
						}
						// The UI update is posted only for a successful response; an unsuccessful
						// one is only closed.
						if (listFragment.getActivity() != null)
						{
							listFragment.getActivity().runOnUiThread(new UiTaskRunner(this, 21));
						}
					}
					response.close();
					return;
				}
				catch (JSONException e)
				{
					// Parse errors are printed and reported. Items already added stay in the list.
					e.printStackTrace();
					this.notifyFailure(6, e);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					this.notifyFailure(6, e);
				}
				return;
			case 1:
				try
				{
					if (response.isSuccessful())
					{
						listFragment = this.fragment;
						// Same parse as action 0 but into secondItems as ListItem with the poster
						// first. There is no shuffle, and parse errors are only printed, with no
						// failure notice.
						array = new JSONArray(responseBody.string());
						for (int index = 0; index < array.length()
								&& listFragment.secondItems.size() < 24; index++)
						{
							JSONObject item = array.getJSONObject(index);
							itemId = String
									.valueOf(item.optInt(StringDecoder.decode(-6848896921730915132L), -1));
							String type = item
									.optString(StringDecoder.decode(-6848896934615817020L),
											StringDecoder.decode(-6848896990450391868L));
							String title = item
									.optString(StringDecoder.decode(-6848896994745359164L),
											StringDecoder.decode(-6848897020515162940L));
							JSONObject posterObject = item
									.optJSONObject(StringDecoder.decode(-6848897089234639676L));
							String poster = posterObject != null ? posterObject
									.optString(StringDecoder.decode(-6848897123594378044L),
											StringDecoder.decode(-6848897166544051004L))
									: StringDecoder.decode(-6848897170839018300L);
							StringBuilder sb = new StringBuilder();
							label = StringDecoder.decode(-6848897175133985596L);
							sb.append(label);
							sb.append(itemId);
							System.out.println(sb.toString());
							System.out.println(StringDecoder.decode(-6848897222378625852L) + title);
							System.out.println(StringDecoder.decode(-6848897282508167996L) + poster);
							System.out.println(StringDecoder.decode(-6848897359817579324L));
							
							if (!type.contains(StringDecoder.decode(-6848897458601827132L)))
							{
								listFragment.secondItems.add(new ListItem(poster, title, itemId));
							}
						}
						if (listFragment.getActivity() != null)
						{
							listFragment.getActivity().runOnUiThread(new UiTaskRunner(this, 22));
						}
					}
					response.close();
					return;
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				return;
			case 2:
				try
				{
					if (response.isSuccessful())
					{
						listFragment = this.fragment;
						// Same as action 1 but fills thirdItems and posts UiTaskRunner code 23.
						array = new JSONArray(responseBody.string());
						for (int index = 0; index < array.length()
								&& listFragment.thirdItems.size() < 24; index++)
						{
							JSONObject item = array.getJSONObject(index);
							itemId = String
									.valueOf(item.optInt(StringDecoder.decode(-6848897488666598204L), -1));
							String type = item
									.optString(StringDecoder.decode(-6848897501551500092L),
											StringDecoder.decode(-6848897557386074940L));
							String title = item
									.optString(StringDecoder.decode(-6848897561681042236L),
											StringDecoder.decode(-6848897587450846012L));
							JSONObject posterObject = item
									.optJSONObject(StringDecoder.decode(-6848897656170322748L));
							String poster = posterObject != null ? posterObject
									.optString(StringDecoder.decode(-6848897690530061116L),
											StringDecoder.decode(-6848897733479734076L))
									: StringDecoder.decode(-6848897737774701372L);
							StringBuilder sb = new StringBuilder();
							label = StringDecoder.decode(-6848897742069668668L);
							sb.append(label);
							sb.append(itemId);
							System.out.println(sb.toString());
							System.out.println(StringDecoder.decode(-6848897785019341628L) + title);
							System.out.println(StringDecoder.decode(-6848897840853916476L) + poster);
							System.out.println(StringDecoder.decode(-6848897913868360508L));
							
							if (!type.contains(StringDecoder.decode(-6848898012652608316L)))
							{
								listFragment.thirdItems.add(new ListItem(poster, title, itemId));
							}
						}
						if (listFragment.getActivity() != null)
						{
							listFragment.getActivity().runOnUiThread(new UiTaskRunner(this, 23));
						}
					}
					response.close();
					return;
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				return;
			default:
				// parseBody closes an unsuccessful response itself and reports its own failures
				// with code 9.
				this.parseBody(response);
				return;
		}
	}
}
