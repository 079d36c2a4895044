/*
 * Lays out photo items as a grid of square images, sized once from the screen width in the
 * constructor. Each cell shows a placeholder and then the photo. It also shows a status marker
 * when the status is "1" and gets a click listener that opens ArticleDialog.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.MyPhotoBeans;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

public class MyPhotoAdapter extends ObjectListAdapter
{
	private int screenWidth;
	private int columnWidth;
	private int itemWidth;
	private int marginTop;
	Activity activity;
	public MyPhotoAdapter(Activity activity) {
		this.activity=activity;
		screenWidth=ScreenUtils.updateScreenWidth(activity);
		// The gap is a twentieth of the width. For example, 1080 gives a gap of 54, and two
		// 459-pixel images plus three 54-pixel gaps fill exactly 1080.
		columnWidth=screenWidth/20;
		itemWidth=(screenWidth-3*columnWidth)/2;
		marginTop=ScreenUtils.dpToPx(13.0F);
		
		
	}
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    MyPhotoViewHolder holder;
    View view;
    holder=null;
    view = convertView;
    if(view ==null){
    	holder = new MyPhotoViewHolder(this);
    	view=this.getInflater().inflate(R.layout.layout_my_photo_item, null);
    	holder.dividerView=view.findViewById(R.id.my_photo_image_divide);
    	// The divider is a square half a gap wide, and the image sits to its right with another
    	// half-gap margin.
    	RelativeLayout.LayoutParams dividerParams=new RelativeLayout.LayoutParams(columnWidth/2, columnWidth/2);
    	holder.dividerView.setLayoutParams(dividerParams);
    	
    	holder.photoView=(ImageView) view.findViewById(R.id.my_photo_top_img);
    	RelativeLayout.LayoutParams imageParams=new RelativeLayout.LayoutParams(itemWidth, itemWidth);
    	imageParams.addRule(RelativeLayout.RIGHT_OF, R.id.my_photo_image_divide);
    	imageParams.setMargins(columnWidth/2, marginTop, 0, 0);
    	holder.photoView.setLayoutParams(imageParams);
    	
    	
    	holder.statusView=(ImageView)view.findViewById(R.id.biyushanzai);
    	view.setTag(holder);
    }else{
    	holder=(MyPhotoViewHolder)view.getTag();
    }
    // Odd positions hide the divider. Visibility is set on every bind because views are recycled.
    if (position%2!=0) {
       holder.dividerView.setVisibility(View.GONE);
	}else {
		holder.dividerView.setVisibility(View.VISIBLE);
	}
    holder.photoView.setImageResource(R.drawable.default_images);
    MyPhotoBeans myPhotoBeans= (MyPhotoBeans)this.getItems().get(position);
    ImageViewHelper.displayImage(holder.photoView, myPhotoBeans.getPath());
    // PhotoClickListener uses the same "1" test to choose the dialog's flag.
    if ("1".equals(myPhotoBeans.getStatus())) {
    	holder.statusView.setVisibility(View.VISIBLE);
	}else {
		holder.statusView.setVisibility(View.GONE);
	}
    
    // A new listener on each bind captures this position, so a recycled view opens its current
    // item.
    view.setOnClickListener(new PhotoClickListener(this, position));
    return view;
  }
}
