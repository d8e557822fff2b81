/*
 * Supplies numbered list rows for the grammar entries of one topic and routes taps back to
 * DetailToppicActivity. Each row is inflated once, cached through a ViewHolder in its tag, and
 * rebound on reuse. The list is held by reference, so the activity fills it and then calls
 * notifyDataSetChanged.
 */
package com.dallalor.learningkoreangrammar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.learningkoreangrammar.DetailToppicActivity;
import com.dallalor.learningkoreangrammar.Model.GrammarInformation;
import com.dallalor.learningkoreangrammar.R;

import java.util.ArrayList;

public class DetailToppicAdapter extends BaseAdapter {
	ArrayList<GrammarInformation> arr;
	Context context;

	public DetailToppicAdapter(Context context,
                               ArrayList<GrammarInformation> arr) {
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
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			rowView = inflater.inflate(R.layout.item_grammar_2, parent, false);

			// for caching the views
			holder = new ViewHolder();

			holder.tvName = rowView.findViewById(R.id.tvName);

			holder.layoutItem = rowView.findViewById(R.id.layoutItem);

			rowView.setTag(holder);

		} else {

			holder = (ViewHolder) rowView.getTag();
		}

		final GrammarInformation itemData = arr.get(position);

		if (itemData != null) {
			// Numbering starts at one from the list position: for position 0 with English label X
			// and label Y, the row reads "1. X Y".
			holder.tvName.setText((position + 1) + ". " + itemData.getLabel_En() + " " + itemData.getLabel());

			holder.layoutItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The context must be a DetailToppicActivity. The title passed on is the same
					// label pair without the number, and it goes with the English information
					// text.
					DetailToppicActivity detailToppicActivity = (DetailToppicActivity) context;
					detailToppicActivity.startDetail(itemData.getLabel_En() + " " + itemData.getLabel(),
							itemData.getInformation_En());
				}
			});

		}
		return rowView;
	}

	static class ViewHolder {

		TextView tvName;
		LinearLayout layoutItem;
	}

}
