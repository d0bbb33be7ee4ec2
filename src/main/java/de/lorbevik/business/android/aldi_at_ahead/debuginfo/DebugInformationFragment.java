/*
 * Shows the package, version, device and Android release as label-value rows in a RecyclerView
 * built in code, with no layout file. onCreateView gathers the rows from the Context and the Build
 * constants and hands them to DebugItemAdapter. onAttach first runs dagger-android injection,
 * which uses the subcomponent that InjectorBindingsModule maps to this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.debuginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;

import de.lorbevik.business.android.aldi_at_ahead.basket.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.debug.adapter.DebugItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's debug information (package, version, device) through DebugItemAdapter.
 */
public class DebugInformationFragment extends Fragment {

	@Override
	public void onAttach(@NonNull Context context) {
		// Injection runs before super.onAttach, the order dagger-android expects for support
		// fragments.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerView list = new RecyclerView(inflater.getContext());
		list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
		DebugItemAdapter adapter = new DebugItemAdapter();
		adapter.setItems(items(inflater.getContext()));
		list.setAdapter(adapter);
		return list;
	}

	@NonNull
	private static List<TextPair> items(@NonNull Context context) {
		List<TextPair> items = new ArrayList<>();
		items.add(new TextPair("Package", context.getPackageName()));
		try {
			// A flags value of 0 asks for no extra package details; only versionName and
			// versionCode are read.
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// For example, versionName 2.3 with versionCode 57 shows as "2.3 (57)".
			items.add(new TextPair("Version", info.versionName + " (" + info.versionCode + ")"));
		} catch (PackageManager.NameNotFoundException e) {
			// The checked exception must be handled. The Version row is kept with a dash, so the
			// list always has four rows.
			items.add(new TextPair("Version", "-"));
		}
		// Manufacturer and model are joined with a single space, for example "Acme X1".
		items.add(new TextPair("Device", Build.MANUFACTURER + " " + Build.MODEL));
		items.add(new TextPair("Android", Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"));
		return items;
	}
}
