/*
 * Binds a list of levels to grid cells, each showing the level name, the time when the level is
 * done, the completion date, and an icon for done or not done. Cells are reused through a
 * ViewHolder kept in the view's tag, so each layout is inflated and searched only once. The list
 * reference is kept as given, not copied.
 */
package com.selravo.sokoban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selravo.sokoban.R;
import com.selravo.sokoban.model.Level;
import com.selravo.sokoban.utils.Util;

import java.util.List;

/**
 * LevelsAdapter is used in GridActivity
 * To show the levels of the selected set in the GridView
 */
public class LevelsAdapter extends BaseAdapter {
	private final List<Level> list; // List of levels
	private final LayoutInflater inflater; 
	private final int itemLayout; // Layout for the item
	
	public LevelsAdapter(Context ctx, int layout, List<Level> list) {
		inflater = LayoutInflater.from(ctx);
		this.list = list;
		itemLayout = layout;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Level getItem(int position) {
		// Positions at or past the end return null instead of throwing.
		Level level = null;
		if (position < list.size()){
			level = list.get(position);
		}
		return level;
	}

	@Override
	public long getItemId(int position) {
		// Out-of-range positions get -1; otherwise the id is the position.
		return position < list.size() ? position : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		
		// Inflates only when no recycled view is offered; later calls read the cached holder from
		// the tag.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		Level item = getItem(position);
		if (item != null) {
			// A done level named "4" with time "01:23" reads "4 - 01:23"; an unfinished one reads
			// "4".
			holder.name.setText(item.name + (item.done ? (" - " + item.time) : ""));
			if (!Util.isEmpty(item.date)){
				holder.date.setText(item.date);
			}else{
				// Cleared so a recycled cell does not keep another level's date.
				holder.date.setText("");			}
			holder.img.setImageResource(item.done ? R.drawable.man_on_target_96 : R.drawable.target_96);
		}
		
		return convertView;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return true;
	}
	
	/**
	 * ViewHolder for the item of each level
	 */
	class ViewHolder {
		public TextView name;
		public ImageView img;
		public TextView date;
	}
}
