/*
 * Shows the lesson list. It inflates fragment_tangai and binds its ListView to a LessonAdapter
 * over LessonData.items. On a row tap it builds an Intent whose action is the package prefix plus
 * the lessonClassNames entry at that row, then starts whichever activity declares that action.
 */
package com.aldenix.tangaidaicuongs;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LessonAdapter;
import unnamed.LessonData;

@SuppressLint("NewApi")
public class LessonListFragment extends Fragment {
	private ListView listView;
	private LessonAdapter adapter;
	
	//phan hoi voi su kien click item
	String[] lessonClassNames = { 
			"Bai1",			//item dau tien
			"Bai2",	
			"Bai3",				
			"Bai4",
			"Bai5",				
			"Bai6",
			"Bai7",
	};

	public static ArrayList<HashMap<String, String>> lessonItems = new ArrayList<HashMap<String, String>>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_tangai, container, false);
		
		listView = (ListView) rootView.findViewById(R.id.lvTitle);

		// Row order here must match lessonClassNames, because the click handler maps rows by index
		// only.
		adapter = new LessonAdapter(getActivity(), LessonData.items);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes lessonClassNames, so the adapter may hold at most seven rows.
				// For example, position 2 gives "com.aldenix.tangaidaicuongs.Bai3".
				Intent intent = new Intent("com.aldenix.tangaidaicuongs."+ lessonClassNames[position]);
				// If no activity declares this action, startActivity throws
				// ActivityNotFoundException.
				startActivity(intent);
			}
		});
		return rootView;
	}
}
