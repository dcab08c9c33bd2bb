/*
 * List adapter that shows the function records stored by DBHelper, one inflated row per record.
 * getView writes the function text into the row and asks the shared AsyncImageLoader for the
 * record's picture: a cached bitmap is set at once, and otherwise a callback sets it later while a
 * default image shows. notifyDataSetChanged reloads the records from the database before the list
 * redraws, and Release stops the loader's worker thread.
 */
package com.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.LorleRix.R;

import java.util.ArrayList;

//-- CommonAdapter类 --------------------------------------------------
public class CommonAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private DBHelper mDBHelper;
    /**
     * Static, so every adapter instance reads the same list, and each construction or refresh
     * replaces it for all of them.
     */
    static ArrayList<Record> mFuncList = null;
    /**
     * The loader's worker thread starts as soon as the adapter is constructed and runs until
     * Release is called.
     */
    private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    public CommonAdapter (Context context, LayoutInflater inflater, DBHelper dbHelper) 
    {
        mContext = context;
        mInflater = inflater;
        mDBHelper = dbHelper;
        mFuncList = mDBHelper.getNoteList();
    }
      
    public int getCount()
    {
        //返回列表项的数量
    	return mFuncList.size();
    }
      
    public Object getItem(int position)
    {
    	return mFuncList.get(position);
    }
      
    public long getItemId(int position)
    {
    	return position;
    }
  
    @Override
	public void notifyDataSetChanged()
    {
    	// The list is reloaded before the base call so getCount already reflects the new rows when
    	// the view asks for them.
    	mFuncList = mDBHelper.getNoteList();
    	super.notifyDataSetChanged();
    }
      	
    public View getView (final int position, View convertView, ViewGroup parent)//position是item的索引位置，相当于Adapter.getItem(position)，转化为ViewHolder
    {
        // A new holder and a freshly inflated row are made on every call; the convertView passed
        // in is not reused. The image callback below keeps this holder, so it updates the row
        // built here.
        final ViewHolder holder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.restaurant_list_item_dev, null);//列项的样式文件，在项中添加的控件是在layout布局文件中的
        
        holder.FuncView = (TextView)convertView.findViewById(R.id.restaurant_list_item_name);//R.id.restaurant_list_item_name在layout布局文件(restaurant_list_item_dev.xml)
        holder.PictureView = (ImageView)convertView.findViewById(R.id.restaurant_list_item_logo);
        holder.item_msg = (TextView)convertView.findViewById(R.id.restaurant_list_item_msg);
        holder.buy_nums = (TextView)convertView.findViewById(R.id.restaurant_list_item_buynums);
        holder.rate = (RatingBar)convertView.findViewById(R.id.restaurant_list_item_rate);
        holder.rest = (ImageView)convertView.findViewById(R.id.restaurant_list_item_avaiable);
        holder.favor = (ImageView)convertView.findViewById(R.id.restaurant_list_item_favor);
        holder.promotion = (LinearLayout)convertView.findViewById(R.id.restaurant_list_item_present_promotion_container);//在项里又添加了一个布局容器
        convertView.setTag(holder);
        
        Record record = mFuncList.get(position);// 数据是ListItems
        holder.FuncView.setText(record.mFunc);
        // An empty string means no picture path is stored; DBHelper writes '' for new and edited
        // functions.
        if(!record.mPicture.equals(""))
        {
            String sImage = record.mPicture;
            // The target height is set on every call, before the request, so the worker scales
            // toward 80.
            mAsyncImageLoader.SetImageHeight(80);
            
            // 为图片设定显示尺寸，通过异步加载类把Bitmap对象显示在ImageView中
            //设置ImageView(vh.PictureView)对象的图像位图
            Bitmap cachedImage = mAsyncImageLoader.loadBitmap(sImage, new AsyncImageLoader.ImageCallback() 
            {
                /**
                 * 
                 * @param bmp：bmp是解码好的位图
                 * @param imageUrl
                 */
                public void imageLoaded(Bitmap bmp, String imageUrl) 
                {
                	if(bmp != null)
                		holder.PictureView.setImageBitmap(bmp);
                }
            },position);
            // On a cache hit the row returns here, so the default image, text, rating and
            // promotion fields below are set only when no cached bitmap was ready.
            if(cachedImage != null)
            {
            	//如果图片已在缓存中
                holder.PictureView.setImageBitmap(cachedImage);
                return convertView;
            }
        }
               
        //显示默认图片
        holder.PictureView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unknown));
        holder.buy_nums.setText("buy_nums");
        holder.item_msg.setText("item_msg");
        
        //增加星级
        int itemStar=3;
        // Fixed at three stars for every row.
        holder.rate.setNumStars(itemStar);
        
        //添加特色布局
        LinearLayout promotionLayout=(LinearLayout)mInflater.inflate(R.layout.restaurant_promotion_with_icon_text_view, null);//另外一个布局
        TextView promotionTv=(TextView)promotionLayout.findViewById(R.id.restaurant_promotion_description);
        TextView promotionIcon=(TextView)promotionLayout.findViewById(R.id.restaurant_promotion_icon);
        
        promotionIcon.setText("promotionIcon");
        promotionTv.setText("promotionTv");
        // The row is freshly inflated, so its promotion container holds only the one layout added
        // here.
        holder.promotion.addView(promotionLayout);
        return convertView;
    }
      
    /**
     * Keeps references to the row's child views; getView stores it as the row's tag.
     */
    static class ViewHolder
    {
        ImageView PictureView;
        TextView FuncView;
        public TextView buy_nums;
        public ImageView rest;
        public ImageView favor;
        public TextView item_msg;
        public RatingBar rate;
        public TextView rate_numbers;
        public LinearLayout promotion;
    }
      
    public void Release()
    {
        mAsyncImageLoader.Release();
    }
}
