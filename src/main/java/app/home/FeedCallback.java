/*
 * Handles the results of the home screen's OkHttp requests, and the int type chooses which list on
 * the HomeFragment host is filled. Types 0, 2, 3 and any other value parse a Gson JSON array into
 * InfoItem entries for genreItems, movieItems, seriesItems or animeItems. Type 1 parses an
 * org.json object into FeaturedItem entries for previewItems and then shuffles that list. After a
 * successful parse, a runnable is posted to the host activity's UI thread. On a failed call, the
 * same request is enqueued again on the same client, with retries[0] counting the attempts, and
 * after three retries a failure runnable is posted.
 */
package app.home;

import androidx.appcompat.widget.j_2;

import java.io.IOException;
import java.util.Collections;

import featured.FeaturedItem;
import info.InfoItem;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static strings.StringDecoder.decode;

/**
 * Callback for the home screen requests; {@link #type} selects how the response is read.
 */
public final class FeedCallback implements Callback {

	public final HomeFragment host;
	public final OkHttpClient client;
	/**
	 * Only element 0 is read and incremented. Because this is an array, the count can change
	 * through this final field and is seen by anything holding the same array.
	 */
	public final int[] retries;
	public final Request request;
	/**
	 * Selects the parse branch in onResponse and the failure runnable in onFailure: 0 fills
	 * genreItems, 1 previewItems, 2 movieItems, 3 seriesItems, and any other value animeItems.
	 */
	public final int type;

	public FeedCallback(HomeFragment host, int[] retries, OkHttpClient client, Request request, int type) {
		this.type = type;
		this.host = host;
		this.retries = retries;
		this.client = client;
		this.request = request;
	}

	/**
	 * Handles the default type with the same parse as type 0, but appends to animeItems and posts
	 * runnable 27. It does not close the response itself; onResponse closes it after this returns.
	 */
	private void readFourthSection(Response response) {
		JsonElement json;
		try {
			if (!response.isSuccessful()) {
				return;
			}
			// A non-success status or an unreadable or unparsable body returns quietly, so nothing
			// is added and no UI update is posted.
			json = JsonParser.parseString(response.body().string());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			// Only a top-level array is walked. Any other JSON shape adds nothing, but the UI
			// update below is still posted.
			if (json instanceof JsonArray) {
				for (JsonElement e : (Iterable<JsonElement>) json.getAsJsonArray()) {
					if (e != null && e instanceof JsonObject) {
						// Gson's getAsJsonObject returns null for an absent member, so an element
						// without this wrapper makes node.has throw. The catch at the end then
						// stops the remaining elements and the UI post.
						JsonObject node = e.getAsJsonObject().getAsJsonObject(decode(-6849467022804884284L));
						if (node.has(decode(-6849467061459589948L))) {
							JsonObject obj = node.getAsJsonObject(decode(-6849467091524361020L));
							// The description falls back to a decoded default unless both the
							// outer member and its inner field exist.
							String desc = !(obj.has(decode(-6849467121589132092L)) &&
									obj.getAsJsonObject(decode(-6849467143063968572L))
											.has(decode(-6849467164538805052L))) ? decode(-6849467289092856636L)
									: obj.getAsJsonObject(decode(-6849467216078412604L))
											.get(decode(-6849467237553249084L))
											.getAsString();
							// The title keeps this default unless the whole four-level path
							// exists. Each level is tested with has before descending, because
							// getAsJsonObject would give null for a missing member.
							String title = decode(-6849467323452595004L);
							if (obj.has(decode(-6849467374992202556L)) &&
									obj.getAsJsonObject(decode(-6849467405056973628L))
											.has(decode(-6849467435121744700L)) &&
									obj.getAsJsonObject(decode(-6849467473776450364L))
											.getAsJsonObject(decode(-6849467503841221436L))
											.has(decode(-6849467542495927100L)) &&
									obj.getAsJsonObject(decode(-6849467572560698172L))
											.getAsJsonObject(decode(-6849467602625469244L))
											.getAsJsonObject(decode(-6849467641280174908L))
											.has(decode(-6849467671344945980L)) &&
									obj.getAsJsonObject(decode(-6849467701409717052L))
											.getAsJsonObject(decode(-6849467731474488124L))
											.getAsJsonObject(decode(-6849467770129193788L))
											.getAsJsonObject(decode(-6849467800193964860L))
											.has(decode(-6849467830258735932L)))
								title = obj.getAsJsonObject(decode(-6849467881798343484L))
										.getAsJsonObject(decode(-6849467911863114556L))
										.getAsJsonObject(decode(-6849467950517820220L))
										.getAsJsonObject(decode(-6849467980582591292L))
										.get(decode(-6849468010647362364L))
										.getAsString();
							// The cover is read from node, one level above obj, and has its own
							// decoded default.
							String cover = !node.has(decode(-6849468062186969916L)) ?
									decode(-6849468105136642876L) :
									node.get(decode(-6849468083661806396L))
											.getAsString();
							// Items are only appended here, never cleared, so a repeated response
							// adds its entries again.
							host.animeItems.add(new InfoItem(title, desc, cover));
						}
					}
				}
			}
			// When host.getActivity() returns null, the items stay in the list but no UI update is posted.
			if (host.getActivity() != null)
				host.getActivity().runOnUiThread(new androidx.activity.i_2(this, 27));
		} catch (Exception e) {
			// Entries appended before the exception stay in animeItems.
			e.printStackTrace();
		}
	}

	// retries the request up to three times before reporting the failure
	@Override
	public void onFailure(Call call, IOException e) {
		// The five branches differ only in the runnable they post once the retries are used up.
		// Starting from 0, failures one to three re-enqueue the request and raise retries[0] to 1,
		// 2 and 3. The fourth failure sees 3 and reports, so at most four attempts are made.
		switch (type) {
			case 0:
					e.printStackTrace();
					if (retries[0] < 3) {
						retries[0]++;
						// A new Call is built because an OkHttp Call can run only once. Passing
						// this keeps the same type and the same counter.
						client.newCall(request).enqueue(this);
					} else if (host.getActivity() != null)
						host.getActivity().runOnUiThread(new j_2(this, 29, e));
					return;
			case 1:
					e.printStackTrace();
					if (retries[0] < 3) {
						retries[0]++;
						client.newCall(request).enqueue(this);
					} else if (host.getActivity() != null)
						host.getActivity().runOnUiThread(new ResponseRunnable(this, e, 1));
					return;
			case 2:
					e.printStackTrace();
					if (retries[0] < 3) {
						retries[0]++;
						client.newCall(request).enqueue(this);
					} else if (host.getActivity() != null) {
						host.getActivity().runOnUiThread(new ResponseRunnable(this, e, 2));
					}
					return;
			case 3:
					e.printStackTrace();
					if (retries[0] < 3) {
						retries[0]++;
						client.newCall(request).enqueue(this);
					} else if (host.getActivity() != null)
						host.getActivity().runOnUiThread(new ResponseRunnable(this, e, 3));
					return;
			default:
					e.printStackTrace();
					if (retries[0] < 3) {
						retries[0]++;
						client.newCall(request).enqueue(this);
					} else if (host.getActivity() != null)
						host.getActivity().runOnUiThread(new ResponseRunnable(this, e, 4));
					return;
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		// The body is taken once, before the branch, and is consumed by string() in the branch
		// that reads it.
		ResponseBody body = response.body();
		switch (type) {
		case 0:
			try {
				if (response.isSuccessful()) {
					// Type 0 follows the same path and defaults as readFourthSection, but appends
					// to genreItems.
					JsonElement json = JsonParser.parseString(body.string());
					if (json instanceof JsonArray) {
						for (JsonElement e : (Iterable<JsonElement>) json.getAsJsonArray()) {
							if (e != null && e instanceof JsonObject) {
								JsonObject node = e.getAsJsonObject().getAsJsonObject(decode(-6849461117224852284L));
								if (node.has(decode(-6849461155879557948L))) {
									JsonObject obj = node.getAsJsonObject(decode(-6849461185944329020L));
									String desc = !(obj.has(decode(-6849461216009100092L)) &&
											obj.getAsJsonObject(decode(-6849461237483936572L))
													.has(decode(-6849461258958773052L)))
											? decode(-6849461383512824636L) : obj.getAsJsonObject(
											decode(-6849461310498380604L))
													.get(decode(-6849461331973217084L))
													.getAsString();
									String title = decode(-6849461417872563004L);
									if (obj.has(decode(-6849461469412170556L)) &&
											obj.getAsJsonObject(decode(-6849461499476941628L))
													.has(decode(-6849461529541712700L)) &&
											obj.getAsJsonObject(decode(-6849461568196418364L))
													.getAsJsonObject(decode(-6849461598261189436L))
													.has(decode(-6849461636915895100L)) &&
											obj.getAsJsonObject(decode(-6849461666980666172L))
													.getAsJsonObject(decode(-6849461697045437244L))
													.getAsJsonObject(decode(-6849461735700142908L))
													.has(decode(-6849461765764913980L)) &&
											obj.getAsJsonObject(decode(-6849461795829685052L))
													.getAsJsonObject(decode(-6849461825894456124L))
													.getAsJsonObject(decode(-6849461864549161788L))
													.getAsJsonObject(decode(-6849461894613932860L))
													.has(decode(-6849461924678703932L)))
										title = obj.getAsJsonObject(decode(-6849461976218311484L))
												.getAsJsonObject(decode(-6849462006283082556L))
												.getAsJsonObject(decode(-6849462044937788220L))
												.getAsJsonObject(decode(-6849462075002559292L))
												.get(decode(-6849462105067330364L))
												.getAsString();
									String cover = !node.has(decode(-6849462156606937916L)) ?
											decode(-6849462199556610876L) :
											node.get(decode(-6849462178081774396L))
													.getAsString();
									host.genreItems.add(new InfoItem( title, desc, cover));
								}
							}
						}
					}
					// Runs only for a successful response. A non-success status posts nothing and
					// is not retried, because retrying happens only in onFailure.
					if (host.getActivity() != null)
						host.getActivity().runOnUiThread(new androidx.activity.i_2(this, 23));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 1:
			try {

				if (response.isSuccessful()) {
				// Unlike the other types, this branch uses org.json, whose getters throw on
				// missing keys. That is why each read is guarded by has and isNull.
				String json = body.string();
				JSONObject obj = new JSONObject(json);
				// has together with !isNull rejects both an absent key and an explicit JSON null
				// before getJSONArray is called.
				if (obj.has(decode(-6849464016327777084L))
						&& !obj.isNull(decode(-6849464037802613564L))) {
					JSONArray animeArray = obj.getJSONArray(decode(-6849464059277450044L));

					for (int i = 0; i < animeArray.length(); i++) {
						JSONObject anime = animeArray.getJSONObject(i);

						String coverImage;
						String title;
						String desc;

						// title and desc each fall back to a decoded default when the key is
						// missing or null.
						if (anime.has(decode(-6849464080752286524L)) && !anime.isNull(decode(-6849464119406992188L))) {
							title = anime.getString(decode(-6849464158061697852L));
						} else {
							title = decode(-6849464196716403516L);
						}

						if (anime.has(decode(-6849464231076141884L)) && !anime.isNull(decode(-6849464252550978364L))) {
							desc = anime.getString(decode(-6849464274025814844L));
						} else {
							desc = decode(-6849464295500651324L);
						}

						// The cover keeps this default unless the nested object and its field are
						// both present and non-null.
						coverImage = decode(-6849464334155356988L);
						if (anime.has(decode(-6849464385694964540L)) && !anime.isNull(decode(-6849464415759735612L))) {
							JSONObject coverImageObj = anime.getJSONObject(decode(-6849464445824506684L));
							if (coverImageObj.has(decode(-6849464475889277756L)) && !coverImageObj.isNull(decode(-6849464501659081532L))) {
								coverImage = coverImageObj.getString(decode(-6849464527428885308L));
							}
						}

						// Each parsed entry is printed to standard output.
						System.out.println(decode(-6849464553198689084L) + title);
						System.out.println(decode(-6849464600443329340L) + desc);
						System.out.println(decode(-6849464630508100412L) + coverImage);
						System.out.println(decode(-6849464694932609852L));

						decode(-6849464785126923068L);
						// FeaturedItem takes description, cover and title, which is a different
						// argument order from InfoItem's title, description and cover.
						host.previewItems.add(new FeaturedItem(desc, coverImage, title));
						}
					// The shuffle runs after all new entries are appended, so the order of the
					// whole list changes, including any earlier entries. It is skipped when the
					// array key is absent.
					Collections.shuffle(host.previewItems);
					}
					// Runnable 0 is posted for any successful response, even one without the
					// array.
					if (host.getActivity() != null) {
						host.getActivity().runOnUiThread(new HomeLoadRunnable(this, 0));
					}
					} else {
						// This else belongs to isSuccessful, so a non-success status posts
						// runnable 1 instead of retrying.
						if (host.getActivity() != null) {
						host.getActivity().runOnUiThread(new HomeLoadRunnable(this, 1));
					}
				}
		} catch (Exception e) {
				// A JSONException in one entry stops the loop. The shuffle and the success
				// runnable are then skipped, but entries already added remain.
				e.printStackTrace();
			}
			break;
		case 2:
			try {
				if (response.isSuccessful()) {
					// Type 2 repeats the Gson parse and appends to movieItems.
					JsonElement json = JsonParser.parseString(body.string());
					if (json instanceof JsonArray) {
						for (JsonElement e : (Iterable<JsonElement>) json.getAsJsonArray()) {
							if (e != null && e instanceof JsonObject) {
								JsonObject node = e.getAsJsonObject().getAsJsonObject(decode(-6849464789421890364L));
								if (node.has(decode(-6849464828076596028L))) {
									JsonObject obj = node.getAsJsonObject(decode(-6849464858141367100L));
									String desc = !(obj.has(decode(-6849464888206138172L)) &&
											obj.getAsJsonObject(decode(-6849464909680974652L))
													.has(decode(-6849464931155811132L))) ? decode(-6849465055709862716L)
											: obj.getAsJsonObject(decode(-6849464982695418684L))
													.get(decode(-6849465004170255164L))
													.getAsString();
									String title = decode(-6849465090069601084L);
									if (obj.has(decode(-6849465141609208636L)) &&
											obj.getAsJsonObject(decode(-6849465171673979708L))
													.has(decode(-6849465201738750780L)) &&
											obj.getAsJsonObject(decode(-6849465240393456444L))
													.getAsJsonObject(decode(-6849465270458227516L))
													.has(decode(-6849465309112933180L)) &&
											obj.getAsJsonObject(decode(-6849465339177704252L))
													.getAsJsonObject(decode(-6849465369242475324L))
													.getAsJsonObject(decode(-6849465407897180988L))
													.has(decode(-6849465437961952060L)) &&
											obj.getAsJsonObject(decode(-6849465468026723132L))
													.getAsJsonObject(decode(-6849465498091494204L))
													.getAsJsonObject(decode(-6849465536746199868L))
													.getAsJsonObject(decode(-6849465566810970940L))
													.has(decode(-6849465596875742012L)))
										title = obj.getAsJsonObject(decode(-6849465648415349564L))
												.getAsJsonObject(decode(-6849465678480120636L))
												.getAsJsonObject(decode(-6849465717134826300L))
												.getAsJsonObject(decode(-6849465747199597372L))
												.get(decode(-6849465777264368444L))
												.getAsString();
									String cover = !node.has(decode(-6849465828803975996L)) ?
											decode(-6849465871753648956L) :
											node.get(decode(-6849465850278812476L))
													.getAsString();
									host.movieItems.add(new InfoItem(title, desc, cover));
								}
							}
						}
					}
					// Runnable 25 is posted only after a successful response, even if no entries
					// matched.
					if (host.getActivity() != null) {
						host.getActivity().runOnUiThread(new androidx.activity.i_2(this, 25));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			try {
				if (response.isSuccessful()) {
					// Type 3 repeats the Gson parse and appends to seriesItems.
					JsonElement json = JsonParser.parseString(body.string());
					if (json instanceof JsonArray) {
						for (JsonElement e : (Iterable<JsonElement>) json.getAsJsonArray()) {
							if (e != null && e instanceof JsonObject) {
								JsonObject node = e.getAsJsonObject().getAsJsonObject(decode(-6849465906113387324L));
								if (node.has(decode(-6849465944768092988L))) {
									JsonObject obj = node.getAsJsonObject(decode(-6849465974832864060L));
									String desc = !(obj.has(decode(-6849466004897635132L)) &&
											obj.getAsJsonObject(decode(-6849466026372471612L))
													.has(decode(-6849466047847308092L))) ? decode(-6849466172401359676L)
											: obj.getAsJsonObject(decode(-6849466099386915644L))
													.get(decode(-6849466120861752124L))
													.getAsString();
									String title = decode(-6849466206761098044L);
									if (obj.has(decode(-6849466258300705596L)) &&
											obj.getAsJsonObject(decode(-6849466288365476668L))
													.has(decode(-6849466318430247740L)) &&
											obj.getAsJsonObject(decode(-6849466357084953404L))
													.getAsJsonObject(decode(-6849466387149724476L))
													.has(decode(-6849466425804430140L)) &&
											obj.getAsJsonObject(decode(-6849466455869201212L))
													.getAsJsonObject(decode(-6849466485933972284L))
													.getAsJsonObject(decode(-6849466524588677948L))
													.has(decode(-6849466554653449020L)) &&
											obj.getAsJsonObject(decode(-6849466584718220092L))
													.getAsJsonObject(decode(-6849466614782991164L))
													.getAsJsonObject(decode(-6849466653437696828L))
													.getAsJsonObject(decode(-6849466683502467900L))
													.has(decode(-6849466713567238972L)))
										title = obj.getAsJsonObject(decode(-6849466765106846524L))
												.getAsJsonObject(decode(-6849466795171617596L))
												.getAsJsonObject(decode(-6849466833826323260L))
												.getAsJsonObject(decode(-6849466863891094332L))
												.get(decode(-6849466893955865404L))
												.getAsString();
									String cover = !node.has(decode(-6849466945495472956L)) ?
											decode(-6849466988445145916L) :
											node.get(decode(-6849466966970309436L))
													.getAsString();
									host.seriesItems.add(new InfoItem(title, desc, cover));
								}
							}
						}
					}
					// Runnable 26 is posted only after a successful response.
					if (host.getActivity() != null) {
						host.getActivity().runOnUiThread(new androidx.activity.i_2(this, 26));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			// Any type outside 0 to 3 goes here.
			readFourthSection(response);
			break;
		}
		// Every branch catches its own exceptions, so the response is closed on every path that
		// reaches the end of the switch.
		response.close();
	}
}
