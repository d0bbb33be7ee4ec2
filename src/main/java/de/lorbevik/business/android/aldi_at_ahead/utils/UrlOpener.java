/*
 * Opens URLs outside the app in a Custom Tab or an external browser, in some paths after passing
 * them through Adobe Identity. fetchIdentityThenOpen asks Identity.appendVisitorInfoForURL for a
 * URL and hands the result, or the original URL on failure, to a ConsentDialogHandler.
 * defaultCallback is a handler that opens the URL directly. openInBrowser and openInCustomTab both
 * add an https scheme when none is present and do nothing for URLs that URLUtil rejects.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebViewCompat;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Identity;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentDialogHandler;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;

import java.util.List;

public class UrlOpener {

  /**
   * Built lazily by openInCustomTab or up front by initCustomTabs, and shared by every launch.
   * preferChrome changes its intent, so a package pinned once stays pinned for later launches.
   */
  private static CustomTabsIntent customTabsIntent;
  /**
   * The second argument is the URL to open, and the third chooses the external browser over a
   * Custom Tab.
   */
  private static ConsentDialogHandler defaultCallback =
      (context, message, useBrowser) -> {
        if (useBrowser) {
          openInBrowser(context, message);
        } else {
          openInCustomTab(context, message);
        }
      };

  private UrlOpener() {}

  public static void openUrl(
      Context context,
      @NonNull String url,
      boolean isAdobeIdenifyCall,
      ConsentDialogHandler identityCallback) {
    // The flag is not read here; it is passed on to the handler as its third argument.
    fetchIdentityThenOpen(context, identityCallback, url, isAdobeIdenifyCall);
  }

  public static void initCustomTabs(@NonNull Context context) {
    customTabsIntent =
        new CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.midBlue))
            .setCloseButtonIcon(
                BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_24x24_arrowleft))
            .addDefaultShareMenuItem()
            .enableUrlBarHiding()
            .setStartAnimations(context, R.anim.slide_up, 0)
            .setExitAnimations(context, 0, R.anim.slide_down)
            .build();
  }

  private static void fetchIdentityThenOpen(
      Context context,
      ConsentDialogHandler identityCallback,
      String url,
      boolean isAdobeIdentifyCall) {
    Identity.appendVisitorInfoForURL(
        url,
        new AdobeCallbackWithError<String>() {
          @Override
          public void fail(AdobeError adobeError) {
            // On failure the handler still receives the original URL, so the link can open without
            // visitor info, and a null handler means nothing happens in either case.
            if (identityCallback != null) {
              identityCallback.showDialog(context, url, isAdobeIdentifyCall);
            }
          }

          @Override
          public void call(String identifier) {
            if (identityCallback != null) {
              identityCallback.showDialog(context, identifier, isAdobeIdentifyCall);
            }
          }
        });
  }

  public static boolean isWebViewAvailable(Context context) {
    return WebViewCompat.getCurrentWebViewPackage(context) != null;
  }

  public static void openInBrowser(@NonNull Context context, @NonNull String identifier) {
    String url = identifier;
    if (!url.startsWith("https://") && !url.startsWith("http://")) {
      url = "https://" + url;
    }

    // URLs that fail validation are dropped without any message.
    if (URLUtil.isValidUrl(url)) {
      try {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        context.startActivity(browserIntent);

      } catch (ActivityNotFoundException e) {
        Toast.makeText(
                context,
                "There is not a browser to open the link.",
                Toast.LENGTH_LONG)
            .show();
      }
    }
  }

  public static void openInCustomTab(@NonNull Context context, @NonNull String identifier) {
    String url = identifier;
    if (!url.startsWith("https://") && !url.startsWith("http://")) {
      url = "https://" + url;
    }

    if (URLUtil.isValidUrl(url)) {
      try {
        if (customTabsIntent == null) {
          initCustomTabs(context);
        }
        preferChrome(context, url);
        customTabsIntent.launchUrl(context, Uri.parse(url));

      } catch (ActivityNotFoundException e) {
        // When no activity can handle the tab, the URL is retried as a plain browser intent, and a
        // second failure shows the toast.
        openInBrowser(context, url);
      }
    }
  }

  public static void openUrlWithDialog(
      @NonNull Context context, @NonNull String url, boolean useBrowser) {
    // With false the user is asked first, and confirming opens the raw URL in the browser without
    // identity info. With true, identity info is appended and defaultCallback receives true, so
    // the URL also opens in the browser.
    if (!useBrowser) {
      DialogFactory.createOpenExternalLinkDialog(context, () -> openInBrowser(context, url))
          .show();
    } else {
      fetchIdentityThenOpen(context, defaultCallback, url, true);
    }
  }

  public static void openUrlInTab(
      @NonNull Context context, @NonNull String url, boolean useBrowser) {
    // With false a Custom Tab opens directly. With true the identity lookup runs first, and
    // because false is passed on, it also ends in a Custom Tab.
    if (!useBrowser) {
      openInCustomTab(context, url);
    } else {
      fetchIdentityThenOpen(context, defaultCallback, url, false);
    }
  }

  /**
   * Requires customTabsIntent to exist already. If an activity from com.android.chrome can handle
   * the URL, the intent is pinned to that package, and otherwise its package is left as it was.
   */
  public static void preferChrome(Context context, String url) {
    customTabsIntent.intent.setData(Uri.parse(url));
    List<ResolveInfo> supportedPackages =
      context
        .getPackageManager()
        .queryIntentActivities(
            customTabsIntent.intent, PackageManager.MATCH_ALL);
    for (ResolveInfo info : supportedPackages) {
      if (TextUtils.equals(info.activityInfo.packageName, "com.android.chrome")) {
        customTabsIntent.intent.setPackage("com.android.chrome");
        break;
      }
    }
  }
}
