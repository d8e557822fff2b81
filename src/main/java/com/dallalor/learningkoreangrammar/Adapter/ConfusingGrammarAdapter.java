/*
 * Supplies the list rows for confusing-grammar articles. Each row shows an article's title and its
 * short description rendered from HTML. Tapping a row hands the title and English content to the
 * hosting screen's startDetail. Rows are inflated once and then recycled, with a ViewHolder kept
 * in the row's tag so later binds skip the view lookups.
 */
package com.dallalor.learningkoreangrammar.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.learningkoreangrammar.MainActivity;
import com.dallalor.learningkoreangrammar.Model.ConfusingGrammarArticle;
import com.dallalor.learningkoreangrammar.R;

import java.util.ArrayList;

public class ConfusingGrammarAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied, so the caller's later changes to this list show after
	 * notifyDataSetChanged.
	 */
	ArrayList<ConfusingGrammarArticle> arr;
	Context context;

	public ConfusingGrammarAdapter(Context context,
                                   ArrayList<ConfusingGrammarArticle> arr) {
		this.arr = arr;
		this.context = context;
	}

	@Override
	public int getCount() {
		return arr.size();
	}

	@Override
	public Object getItem(int position) {
		return arr.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder holder;
		// A null convertView means there is no row to reuse, so one is inflated and its child
		// views are looked up once.
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			rowView = inflater.inflate(R.layout.item_grammar_3, parent, false);

			// for caching the views
			holder = new ViewHolder();

			holder.tvName = rowView.findViewById(R.id.tvName);

			holder.layoutItem = rowView.findViewById(R.id.layoutItem);
			holder.tvDesc = rowView.findViewById(R.id.tvDesc);

			rowView.setTag(holder);

		} else {

			holder = (ViewHolder) rowView.getTag();
		}

		final ConfusingGrammarArticle itemData = arr.get(position);

		if (itemData != null) {

			holder.tvName.setText(itemData.getTitle());

			holder.tvDesc.setText(Html.fromHtml(itemData.getShort_Description()));

			// The listener is replaced on every bind, so a reused row opens the article it now
			// shows rather than the one it showed before.
			holder.layoutItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Requires the adapter to have been built with a MainActivity as its context;
					// any other context makes this cast throw on tap.
					MainActivity mainActivity = (MainActivity) context;
					mainActivity.startDetail(itemData.getTitle(), itemData.getContent_En());

				}
			});

		}
		return rowView;
	}

	static class ViewHolder {

		TextView tvName;
		TextView tvDesc;
		LinearLayout layoutItem;
	}

}
