/*
 * Builds and starts view intents that open app-store pages, store searches and plain URLs, plus an
 * email chooser. Each store method first tries the store app's own URI scheme and, if
 * startActivity throws (for example ActivityNotFoundException when nothing handles the scheme),
 * starts a second intent for a web page instead. Every intent started here gets
 * FLAG_ACTIVITY_NEW_TASK so a Context that is not an Activity can start it. The methods keep no
 * state and can be called in any order.
 */
package com.selravo.sokoban.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.selravo.sokoban.R;

/**
 * Method to easy the launching of pages
 * (PLAY STORE, SAMSUNG APPS, SLIDE ME, AMAZON ...)
 * 
 */
public class UtilInfos {
  
	/**
	 * String keys for info actions; of these, only INTENT_SHARE is read in this class, as the
	 * chooser title in contact.
	 */
	public static final String DONATE_KEY = "donate";
	public static final String REMOVE_ADS = "remove_ads";
	public static final String CONTACT_KEY = "contact";
	public static final String WEBSITE_KEY = "website";
	public static final String ABOUT_KEY = "about";
	public static final String OTHERS_KEY = "others";
	public static final String RATE_KEY = "rate";
	public static final String INTENT_SHARE = "Contact";
	
	public static void launchMarketLink(Context ctx, String appName) {
		// A null context or app id makes the call do nothing, so no intent is started.
		if (ctx != null && appName != null) {
			try {
				// The market scheme needs an installed store app; without one startActivity throws
				// and the catch opens the same id as a web page. The fallback is outside any try,
				// so if it also fails the exception reaches the caller.
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	@SuppressLint("InlinedApi")
	public static void launchSamsungLink(Context ctx, String appName) {
		if (ctx != null && appName != null) {
			try {
				Intent intent = new Intent();	
				// Unlike most methods here, this intent is given data but no action.
				intent.setData(Uri.parse("samsungapps://ProductDetail/" + appName));
				int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
				// FLAG_INCLUDE_STOPPED_PACKAGES is only added from API level HONEYCOMB_MR1 on,
				// which is why the InlinedApi lint warning is suppressed on this method.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
					flags |= Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
				}
				intent.addFlags(flags);
				ctx.startActivity(intent);
			} catch (Exception e) {
				// The web fallback repeats the same flag setup as the app attempt.
				Intent intentToMarket =  new Intent();
				intentToMarket.setData(Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + appName));
				int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			        flags |= Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
			    }
				intentToMarket.addFlags(flags);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void launchSlideme(Context ctx, String appName) {
		if (ctx != null && appName != null) { 
			try {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("sam://details?bundleId=YOUR_BUNDLE_ID"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://slideme.org/application/live-weather"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void launchAmazon(Context ctx, String appName) {
		if (ctx != null && appName != null) {
			try {
				// Same app-scheme-then-web pattern, with the id passed as the p query parameter in
				// both URIs.
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + appName));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + appName));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void searchMarketLink(Context ctx) {
		// Searches take no app id, so only the context is null-checked; both URIs carry the same
		// fixed query, one for the store app and one for its website.
		if (ctx != null) {
			try {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Jane+Doe&c=apps"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=Jane+Doe&c=apps"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	@SuppressLint("InlinedApi")
	public static void searchSamsungLink(Context ctx) {
		if (ctx != null) {
			try {
				Intent intent = new Intent();	
				// Opens a seller listing instead of one product; flags and fallback follow
				// launchSamsungLink.
				intent.setData(Uri.parse("samsungapps://SellerDetail/YOUR_SELLER_ID"));
				int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
					flags |= Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
				}
				intent.addFlags(flags);
				ctx.startActivity(intent);
			} catch (Exception e) {
				Intent intentToMarket =  new Intent();
				intentToMarket.setData(Uri.parse("http://www.samsungapps.com/appquery/sellerProductList.as?SellerID=YOUR_SELLER_ID"));
				int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			        flags |= Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
			    }
				intentToMarket.addFlags(flags);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void searchSlideme(Context ctx) {
		if (ctx != null) {
			try {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("sam://search?q=pub:jdoe"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://slideme.org/user/jdoe"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void searchNokiaLink(Context ctx) {
		if (ctx != null) {
			try {
				// Tries a market search like searchMarketLink but without the c=apps filter, and
				// falls back to a different web page.
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Jane+Doe"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://store.ovi.mobi/content/"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void searchAmazon(Context ctx) {
		if (ctx != null) {
			try {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=Jane Doe"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?s=Jane Doe"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void launchUrl(Context ctx, String url) {
		// Null, empty or whitespace-only URLs are ignored; there is no fallback here, so a URL no
		// activity can open makes startActivity throw to the caller.
		if (ctx != null && url != null && !"".equals(url.trim())) {
			final Intent intentToUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intentToUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intentToUrl);
		}
	}
	
	public static void launchNokiaX(Context ctx, String appName) {
		if (ctx != null && appName != null) {
			try {
				// Same market details URI as launchMarketLink; only the web fallback page differs.
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			} catch (Exception e) {
				final Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://store.ovi.mobi/content/"));
				intentToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(intentToMarket);
			}
		}
	}
	
	public static void contact(Context ctx) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The second setType replaces the first, so the intent is typed message/rfc822, which
		// limits the chooser to apps that handle email.
		intent.setType("message/rfc822");
		// EXTRA_EMAIL expects an array of recipients; the address and subject both come from
		// string resources.
		intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { ctx.getString(R.string.email) });
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, ctx.getString(R.string.email_subject));
		// The chooser, titled with INTENT_SHARE, is the intent that gets NEW_TASK and is started,
		// so the user picks a mail app each time.
		Intent ci = Intent.createChooser(intent, INTENT_SHARE);
		ci.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(ci);
	}
}
