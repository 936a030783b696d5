/*
 * Shows a hot-word section in a RecyclerView: a title row plus a few book entries held in an XList
 * filled per view type. The constructor installs a 6-column GridLayoutManager on the given
 * RecyclerView whose span lookup makes the title full width. Word rows take 2 spans (three per
 * row) in dark theme, or 3 spans (two per row) otherwise. updateWords trims the incoming list and
 * refreshes the whole adapter, and onCreateViewHolder picks one of three word layouts from the
 * theme and the tmp_search value. A word click hides the keyboard, appends the book name to the
 * hosting BsearchAt's search history and opens the book detail screen, but only after a listener
 * has been set.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp;
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader;
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.MLog;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.XList;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchWordsAdapter  extends RecyclerView.Adapter<SearchWordsAdapter.SearchViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * These codes are returned by getItemViewType and are also the keys under which dataList
     * stores each section.
     */
    private final static int TYPE_TITLE = 1;
    private final static int TYPE_WORD = 2;
    /**
     * Word clicks check only that this is non-null; they open the detail screen without calling
     * it, while the title's refresh icon does call onRefreshHotWords.
     */
    public SearchEventListener listener;
    private final XList  dataList = new XList();


    public SearchWordsAdapter(Context context, RecyclerView rv) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Both view types are registered with empty lists up front, so the adapter has zero items
        // until updateWords supplies data.
        dataList.replace(TYPE_TITLE, new ArrayList<>());
        dataList.replace(TYPE_WORD, new ArrayList<>());
        // Six columns divide evenly by the word spans of 2 and 3, and a span of 6 makes a row full
        // width.
        GridLayoutManager manager = new GridLayoutManager(context, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: in dark theme a word spans 2 of 6, giving three per row; otherwise it
                // spans 3, giving two per row; the title always spans all 6.
                if(getItemViewType(position) == TYPE_WORD){
                    if(OpenUtils.INSTANCE.isDarkTheme()){
                        return 2;
                    }else{
                        return 3;
                    }
                }
                return 6;
            }
        });
        rv.setLayoutManager(manager);
    }

    @Override
    public int getItemCount() {
        return  dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.getType(position);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    @NotNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The word layout is chosen when a holder is created, so holders the RecyclerView reuses
        // keep the layout they were built with.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.it_search_title, parent, false));
            case TYPE_WORD:
                if(OpenUtils.INSTANCE.isDarkTheme()){
                    return new SimpleBookViewHolder(inflater.inflate(R.layout.it_book_search_4, parent, false));
                }else if(OpenUtils.INSTANCE.getTmp_search().equals("5")){
                    MLog.e("=========>>>>");
                    return new HotWordViewHolder(inflater.inflate(R.layout.it_search_hot_5, parent, false));
                }
                else {
                    return new BookViewHolder(inflater.inflate(R.layout.it_search, parent, false));
                }
        }
        // Any view type other than the two above falls through to null.
        return null;
    }


    public void updateWords(List<WordsResp.WordBean> wordList) {
        // A null or empty list clears the title too, so the whole section disappears rather than
        // showing a heading with no words.
        if (wordList == null || wordList.size() == 0) {
            dataList.clear(TYPE_TITLE);
            dataList.clear(TYPE_WORD);
        } else {
            final ArrayList<Object> titleList = new ArrayList<>();
            // A single plain Object gives the title section exactly one row; TitleViewHolder.bind
            // ignores its data.
            titleList.add(new Object());
            dataList.replace(TYPE_TITLE, titleList);
            if(OpenUtils.INSTANCE.isDarkTheme()){
                if(wordList.size() > 3){
                    // The bound passed is size - 2, e.g. 8 for 10 words; subList(index, index + 3)
                    // needs index ≤ size - 3 (7 here) and shows three consecutive words.
                    int index = OpenUtils.INSTANCE.randomIndex(wordList.size() -2);
                    dataList.replace(TYPE_WORD, wordList.subList(index, index +3));
                }else{
                    dataList.replace(TYPE_WORD, wordList);
                }
            }else{
                if(wordList.size() > 6){
                    // Outside dark theme at most the first six words are kept, matching the six
                    // rank icons top1 to top6.
                    dataList.replace(TYPE_WORD,wordList.subList(0,6));
                }else{
                    dataList.replace(TYPE_WORD, wordList);
                }
            }
        }
        // A full refresh rebinds every row, including the position-based rank icons.
        notifyDataSetChanged();
    }

    public void setListener(SearchEventListener  listener){
        this.listener = listener;
    }

    abstract class SearchViewHolder extends RecyclerView.ViewHolder {

        public SearchViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * data is the raw item from dataList and position is the adapter position, which word
         * holders use to choose rank icons.
         */
        abstract void bind(Object data, int position);
    }

    class TitleViewHolder extends SearchViewHolder implements View.OnClickListener{
        TextView titleView;
        ImageView changeView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_search_item_title);
            changeView  = itemView.findViewById(R.id.iv_search_item_title);
            changeView.setOnClickListener(this);
        }

        @Override
        void bind(Object data, int position) {
            // The refresh icon is hidden and the title text is fixed to "热门搜索" (hot searches); the
            // image is still set so the icon is ready if it is made visible.
            if(getItemViewType() == TYPE_TITLE)
            {
                //隐藏刷新图标
                changeView.setVisibility(View.GONE);
                changeView.setImageResource(R.drawable.ioc_detail_change);
                //设置title标题文本为“热门搜索”
                titleView.setText("热门搜索");
            }
        }



        //点击刷新时会回调此方法
        @Override
        public void onClick(View view) {
            // A hidden icon gets no taps; when tapped, it asks the listener to refresh and plays
            // changeDataAnim on the icon.
            if(getItemViewType() == TYPE_TITLE && listener != null) {
                listener.onRefreshHotWords();
                OpenUtils.INSTANCE.changeDataAnim(changeView);
            }
        }
    }

    class BookViewHolder extends SearchViewHolder implements View.OnClickListener {
        TextView nameView, authorView, statusView, categoryView;
        ImageView coverView,rankView,hotView ;
        WordsResp.WordBean word;

        BookViewHolder(View v) {
            super(v);
            //书籍名字
            nameView = v.findViewById(R.id.tv_name);
            authorView = v.findViewById(R.id.tv_author);
            statusView = v.findViewById(R.id.tv_book_status);
            categoryView = v.findViewById(R.id.tv_book_catename);
            coverView = v.findViewById(R.id.img_book_cover);
            rankView = v.findViewById(R.id.img_top);
            hotView = v.findViewById(R.id.img_hot);
            v.setOnClickListener(this);
        }

        @Override
        void bind(Object data, int position) {
            if (data == null) {
                return;
            }
            word = (WordsResp.WordBean) data;
            //绑定数据作类型判断
            if (getItemViewType() == TYPE_WORD) {
                // Adapter positions 1 to 6 map to rank icons top1 to top6. Any other position gets
                // the transparent color, which clears an icon left over from a reused holder.
                if(position == 1){
                    rankView.setImageResource(R.drawable.ioc_search_top1);
                }else if(position == 2){
                    rankView.setImageResource(R.drawable.ioc_search_top2);
                }else if(position == 3){
                    rankView.setImageResource(R.drawable.ioc_search_top3);
                }else if(position == 4){
                    rankView.setImageResource(R.drawable.ioc_search_top4);
                }else if(position == 5){
                    rankView.setImageResource(R.drawable.ioc_search_top5);
                }else if(position == 6){
                    rankView.setImageResource(R.drawable.ioc_search_top6);
                }else {
                    rankView.setImageResource(R.color.transparent);
                }

                // Only position 1 also gets the hot badge; the rest are cleared for the same reuse
                // reason.
                if(position == 1){
                    hotView.setImageResource(R.drawable.ioc_search_hot);
                }else {
                    hotView.setImageResource(R.color.transparent);
                }


                nameView.setText(word.getBook_name());
                authorView.setText(word.getAuthor_name());
                categoryView.setText(word.getCategory_name());
                // book_is_action equal to 1 shows "完结" (completed); any other value shows "连载"
                // (ongoing).
                String status = word.getBook_is_action() ==1 ? "完结" :"连载";
                statusView.setText(status);
                ImgLoader.INSTANCE.loadImg(coverView, word.getBook_cover());
            }
        }


        @Override
        public void onClick(View v) {
            // The adapter's context must be a BsearchAt, or these casts throw ClassCastException;
            // the book name is added to history before the detail screen opens.
            if (listener != null) {
                KeyboardUtils.hideSoftInput((BsearchAt) SearchWordsAdapter.this.context);
                ((BsearchAt) SearchWordsAdapter.this.context).appendSearchHistory(word.getBook_name());
                BookDetailAt.LAUNCHER.start(context, word.getBook_id(),LogUpUtils.Factory.getLOG_SEARCH_HOT(),0);
            }
        }

    }

    class HotWordViewHolder extends SearchViewHolder implements View.OnClickListener {
        TextView nameView;
        ImageView hotIconView;
        WordsResp.WordBean word;

        public HotWordViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            hotIconView  = itemView.findViewById(R.id.img_hot);
            //设置点击事件
            itemView.setOnClickListener(this);
        }

        @Override
        void bind(Object data, int position) {
            if (data == null) {
                return;
            }
            word = (WordsResp.WordBean) data;
            //绑定数据作类型判断
            if (getItemViewType() == TYPE_WORD) {
                if(position == 1){
                    hotIconView.setImageResource(R.drawable.ioc_search_top1);
                }else if(position == 2){
                    hotIconView.setImageResource(R.drawable.ioc_search_top2);
                }else if(position == 3){
                    hotIconView.setImageResource(R.drawable.ioc_search_top3);
                }else if(position == 4){
                    hotIconView.setImageResource(R.drawable.ioc_search_top4);
                }else if(position == 5){
                    hotIconView.setImageResource(R.drawable.ioc_search_top5);
                }else if(position == 6){
                    hotIconView.setImageResource(R.drawable.ioc_search_top6);
                }else {
                    hotIconView.setImageResource(R.color.transparent);
                }
                nameView.setText(word.getBook_name());
            }
        }

        @Override
        public void onClick(View view) {
            // Same click flow as BookViewHolder: it needs a listener and a BsearchAt context.
            if (listener != null) {
                KeyboardUtils.hideSoftInput((BsearchAt) SearchWordsAdapter.this.context);
                ((BsearchAt) SearchWordsAdapter.this.context).appendSearchHistory(word.getBook_name());
                BookDetailAt.LAUNCHER.start(context, word.getBook_id(),LogUpUtils.Factory.getLOG_SEARCH_HOT(),0);
            }
        }
    }

    class SimpleBookViewHolder extends SearchViewHolder implements View.OnClickListener {
        TextView nameView,authorView;
        ImageView coverView ;
        WordsResp.WordBean word;

        public SimpleBookViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            authorView = itemView.findViewById(R.id.tvAuthor);
            coverView = itemView.findViewById(R.id.ivImg);
            itemView.setOnClickListener(this);
        }

        @Override
        void bind(Object data, int position) {
            word = (WordsResp.WordBean) data;
            nameView.setText(word.getBook_name());
            authorView.setText(word.getAuthor_name());
            ImgLoader.INSTANCE.loadImg(coverView, word.getBook_cover());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                KeyboardUtils.hideSoftInput((BsearchAt) SearchWordsAdapter.this.context);
                ((BsearchAt) SearchWordsAdapter.this.context).appendSearchHistory(word.getBook_name());
                BookDetailAt.LAUNCHER.start(context, word.getBook_id(),LogUpUtils.Factory.getLOG_SEARCH_HOT(),0);
            }
        }
    }

}
