/*
 * Click handler that MyPhotoAdapter builds on each bind. At click time it fetches the item at the
 * stored position and opens an ArticleDialog on the adapter's activity with the parsed id and the
 * path.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.beans.MyPhotoBeans;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.ArticleDialog;

class PhotoClickListener
  implements android.view.View.OnClickListener
{
  @Override
  public void onClick(View v)
  {
	  MyPhotoBeans myPhotoBeans = (MyPhotoBeans)adapter.getItems().get(position);
	  String path=myPhotoBeans.getPath();
	  int id=AppUtils.parseIntSafe(myPhotoBeans.getId());
      ArticleDialog articleDialog;
    // Status "1" passes false as the last argument; any other status passes true.
    if("1".equals(myPhotoBeans.getStatus())){
    	articleDialog= new ArticleDialog(adapter.activity, id,path,false);
    }else {
    	articleDialog= new ArticleDialog(adapter.activity, id,path,true);
	}     
    articleDialog.show();
  }

  final MyPhotoAdapter adapter;
  final int position;

  PhotoClickListener(MyPhotoAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
    
  }
}
