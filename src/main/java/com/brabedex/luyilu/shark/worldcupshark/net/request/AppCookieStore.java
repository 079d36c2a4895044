/*
 * Cookie store that starts out holding fixed client-identification cookies: an app id, the
 * installed version name, the channel read from the application's meta-data, the Android release
 * and the device model. HttpHelper installs a new instance as its shared store on first use, after
 * clearing, and before login, phone registration and social bind calls. These cookies are
 * therefore sent along with whatever the server sets.
 */
package com.brabedex.luyilu.shark.worldcupshark.net.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.DateUtils;

import java.io.Serializable;

import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

public class AppCookieStore extends BasicCookieStore implements Serializable{
	public AppCookieStore() {
		super();
		// Needs the application's static context to be set before the first store is built.
		Context context = WordCupApplication.context;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			String versionName = packageInfo.versionName;
			// Both package lookups run before any cookie is added.
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String channel = appInfo.metaData.getString("UMENG_CHANNEL");
			BasicClientCookie aid = new BasicClientCookie("aid", "2");
			aid.setDomain("service.example");
			aid.setPath("/");
			aid.setExpiryDate(DateUtils.parseDate("2034-12-31"));
			this.addCookie(aid);
			BasicClientCookie av = new BasicClientCookie("av", versionName);
			av.setDomain("service.example");
			av.setPath("/");
			av.setExpiryDate(DateUtils.parseDate("2034-12-31"));
			this.addCookie(av);
			BasicClientCookie ch = new BasicClientCookie("ch", channel);
			ch.setDomain("service.example");
			ch.setPath("/");
			ch.setExpiryDate(DateUtils.parseDate("2034-12-31"));
			this.addCookie(ch);
			BasicClientCookie os = new BasicClientCookie("os", "Android-" + Build.VERSION.RELEASE);
			os.setDomain("service.example");
			os.setPath("/");
			os.setExpiryDate(DateUtils.parseDate("2034-12-31"));
			this.addCookie(os);
			BasicClientCookie md = new BasicClientCookie("md", Build.MODEL);
			md.setDomain("service.example");
			md.setPath("/");
			md.setExpiryDate(DateUtils.parseDate("2034-12-31"));
			this.addCookie(md);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
