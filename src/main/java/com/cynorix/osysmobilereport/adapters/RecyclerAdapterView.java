/*
 * Feeds a RecyclerView of IndicataType items and shows only each item's Name, in a row inflated
 * from horizontal_list_indcata_item. The list is kept by reference, so the host must notify the
 * adapter after it changes the list.
 */
package com.cynorix.osysmobilereport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.types.IndicataType;

import java.util.List;

public class RecyclerAdapterView extends RecyclerView.Adapter<RecyclerAdapterView.GroceryViewHolder> {
        private List<IndicataType> horizontalGrocderyList;
        Context context;

        /**
         * Looks up txtnumber once for each inflated row, so binding a recycled row does not search
         * the view tree again.
         */
        public class GroceryViewHolder extends RecyclerView.ViewHolder{

                TextView txtview;
                ImageView imageView;

                public GroceryViewHolder(View view){
                        super(view);
                        txtview= (TextView) view.findViewById(R.id.txtnumber);
                }
        }

        public RecyclerAdapterView(List<IndicataType> horizontalGrocderyList,Context context){
               this.horizontalGrocderyList=horizontalGrocderyList;
                this.context=context;
        }

        @Override
        public GroceryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Inflated against the parent with attachToRoot set to false, so the layout's own
                // layout parameters apply and the RecyclerView does the attaching itself.
                View itemView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.horizontal_list_indcata_item, parent, false);

                return new GroceryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GroceryViewHolder holder, final int position) {

                // Only the text varies per item, so this is the only state a recycled holder needs
                // to reset.
                holder.txtview.setText(horizontalGrocderyList.get(position).Name);


        }


        @Override
        public int getItemCount() {
                return horizontalGrocderyList.size();
        }
}
