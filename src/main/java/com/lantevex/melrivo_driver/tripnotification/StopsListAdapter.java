/*
 * Adapter that renders the trip route list. Each row shows a stop's city and address, and the
 * row's position picks the marker style: orange for the first stop, black for the last, and a
 * faded, padded dot for the stops in between. Rows are recycled through a view holder kept as the
 * row's tag, so the child views are looked up only when a row is first inflated.
 */
package com.lantevex.melrivo_driver.tripnotification;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevex.melrivo_driver.R;

import java.util.ArrayList;

public class StopsListAdapter extends ArrayAdapter<Stop> {
    /**
     * The same list handed to the superclass; getView indexes into it directly.
     */
    ArrayList<Stop> stops;
    public StopsListAdapter(Context context, ArrayList<Stop> users) {
        super(context, R.layout.stop_item, users);
        stops = users;
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    private static class ViewHolder {
        TextView stopCity, stopAdress;
        ImageView stopIcon, border;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The 5dp padding scales with screen density; a density of 2.0 gives 10 px, which is
        // applied only to the middle markers.
        ViewHolder holder;

        // put px to 5dp
        int px = (int) (5 * this.getContext().getResources().getDisplayMetrics().density);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.stop_item, parent, false);
            holder.stopCity = (TextView) convertView.findViewById(R.id.stop_city);
            holder.stopAdress = (TextView) convertView.findViewById(R.id.stop_adress);
            holder.stopIcon = (ImageView) convertView.findViewById(R.id.stop_icon);
            holder.border = (ImageView) convertView.findViewById(R.id.border);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        Stop stop = stops.get(position);
        holder.stopCity.setText(stop.getCity());
        holder.stopAdress.setText(stop.getAddress());

        // Orange marker [first position]
        if (position == 0) {
            holder.stopIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.circle_stroked_orange));
            holder.stopIcon.setPadding(0, 0, 0, 0);
            holder.stopIcon.setAlpha(1.0f);
            // Bold weight and black color are set explicitly because a recycled row may last have
            // shown a middle stop.
            holder.stopCity.setTypeface(holder.stopCity.getTypeface(), Typeface.BOLD);
            holder.stopCity.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            holder.stopAdress.setTypeface(holder.stopAdress.getTypeface(), Typeface.BOLD);
            holder.stopAdress.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            holder.border.setVisibility(View.VISIBLE);
        }
        // Black marker [last position]
        else if (position == stops.size() - 1) {
            // In a one-stop list position 0 is also the last position; the first branch wins, so
            // that row gets the orange marker.
            holder.stopIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.circle_stroked_black));
            holder.stopIcon.setPadding(0, 0, 0, 0);
            holder.stopIcon.setAlpha(1.0f);
            holder.stopCity.setTypeface(holder.stopCity.getTypeface(), Typeface.BOLD);
            holder.stopCity.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            holder.stopAdress.setTypeface(holder.stopAdress.getTypeface(), Typeface.BOLD);
            holder.stopAdress.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            // The border image is hidden only on the last row.
            holder.border.setVisibility(View.INVISIBLE);
        }
        // Normal marker
        else {
            holder.stopIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.circle_balck));
            // Middle markers are shrunk by the padding and drawn at half opacity; text returns to
            // normal weight because a recycled row may have been bold.
            holder.stopIcon.setPadding(px, px, px, px);
            holder.stopIcon.setAlpha(0.5f);
            holder.stopCity.setTypeface(Typeface.create(holder.stopCity.getTypeface(), Typeface.NORMAL));
            holder.stopAdress.setTypeface(Typeface.create(holder.stopAdress.getTypeface(), Typeface.NORMAL));
            holder.border.setVisibility(View.VISIBLE);
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public int getCount() {
        // Delegates to the superclass, so the count is the size of the list passed to the
        // constructor.
        return super.getCount();
    }
}
