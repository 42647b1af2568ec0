/*
 * Lists CharacterData items in a RecyclerView, one row per item with a name, a thumbnail and a
 * white overlay. The overlay's visibility follows the dimming flag; setDimming changes that flag
 * and then rebinds every row. Tapping a thumbnail stores that item in LockDataManager as the
 * current selection and then passes the row's position to the registered listener. The adapter
 * reads the list given to its constructor directly, so the row count tracks that list's size.
 */
package com.evvalor.phototouchpass.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.LockDataManager;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public interface onSelectCharacterListener {
        void onSelectCharacter(int position);
    }

    /**
     * Dimming flag read by onBindViewHolder; true shows the overlay on every row.
     */
    private boolean bChangePhoto = false;

    private onSelectCharacterListener selectCharacterListener;

    private Context con;
    private ArrayList<CharacterData> characterData;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView imageText;
        public ImageView imageView, ivWhite;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            ivWhite = itemView.findViewById(R.id.imageWH);
            imageText = itemView.findViewById(R.id.gallText);

        }
    }

    public GalleryAdapter(Context con, ArrayList<CharacterData> characterData) {
        this.con = con;
        this.characterData = characterData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_gallary, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CharacterData data = characterData.get(position);
        holder.imageText.setText(data.getImageName());

        if (bChangePhoto) {
            holder.ivWhite.setVisibility(View.VISIBLE);
            if ( LockDataManager.getInstance( con ).getRemoveAds() ){
                holder.ivWhite.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the overlay's space in the row, so the layout does
            // not shift when dimming toggles.
            holder.ivWhite.setVisibility(View.INVISIBLE);
        }

        // 목록에서 디폴드 이미지
        if( data.getType() == CharacterData.TYPE_GALLARY ){
            // Gallery items load from a file path with memory and disk caching both off, so a new
            // image saved under the same path shows on the next bind instead of a cached copy.
            Glide.with( con )
                    .load( data.getDefaultImagePath() )
                    .apply( RequestOptions.skipMemoryCacheOf( true ))
                    .apply( new RequestOptions().diskCacheStrategy( DiskCacheStrategy.NONE ))
                    .into( holder.imageView );
        }else {
            // Other items load a bundled resource id, and the decoded resource is kept in the disk
            // cache.
            Glide.with(con)
                    .load( data.getDefaultImageId() )
                    .apply( new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE) )
                    .into(holder.imageView);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is saved before the listener runs, so the listener can read it
                // back from LockDataManager.
                LockDataManager.getInstance( con ).putCharacterData( data );

                if ( selectCharacterListener != null ){
                    // position is the value captured when this row was bound.
                    selectCharacterListener.onSelectCharacter( position );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return characterData.size();
    }

    public void setDimming( boolean dimming ){
        // notifyDataSetChanged rebinds all rows so each overlay picks up the new flag.
        bChangePhoto = dimming;
        notifyDataSetChanged();
    }
    public boolean getDimming(){
        return bChangePhoto;
    }

    public void setSelectCharacterListener(onSelectCharacterListener selectCharacterListener) {
        this.selectCharacterListener = selectCharacterListener;
    }
}
