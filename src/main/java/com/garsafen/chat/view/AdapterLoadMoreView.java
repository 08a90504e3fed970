/*
 * Supplies the view for each load-more state of a list adapter. It inflates base_view_load_more
 * and returns its loading, complete, end and fail children by id. The end state also shows endStr
 * in tv_end_content, or hides that text when endStr is empty. The last end view found is kept for
 * getEndView.
 */
package com.garsafen.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsafen.chat.R;

public class AdapterLoadMoreView extends BaseLoadMoreView {


    public String endStr;

    public AdapterLoadMoreView(String endStr) {
        this.endStr = endStr;
    }

    /**
     * The new text is applied the next time the adapter asks for the end view. It does not update
     * a view already bound.
     */
    public void setEndStr(String endStr) {
        this.endStr = endStr;
    }



    /**
     * Set by getLoadEndView. It is null until the adapter has requested the end view at least
     * once.
     */
    public View endView;


    public View getEndView() {
        return endView;
    }


    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_view_load_more, viewGroup, false);
    }


    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder baseViewHolder) {
        // This local variable shadows the endView field, which is then assigned from it below.
        View  endView = baseViewHolder.findView(R.id.load_more_load_end_view);
        if (endView != null) {
            TextView tvEndContent = endView.findViewById(R.id.tv_end_content);
            // Both null and "" count as empty and hide the text view instead of showing blank
            // text.
            if (TextUtils.isEmpty(endStr)) {
                tvEndContent.setVisibility(View.GONE);
            } else {
                tvEndContent.setVisibility(View.VISIBLE);
                tvEndContent.setText(endStr);
            }
        }

        // Keeps the most recent end view so outside code can reach it through getEndView.
        this.endView = endView;

        return endView;
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_fail_view);
    }
}
