/*
 * Turns a list of Notification objects into rows of list_notification_layout, showing each subject
 * and opening its file link when a row is tapped. The constructor keeps the given list and
 * activity. onCreateViewHolder inflates a row, NotificationViewHolder looks up its text and
 * divider views, and onBindViewHolder fills them for each position.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.zennezo.middaymeal.Api.Notification;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.util.List;

public class NotificationAdaptar extends RecyclerView.Adapter<NotificationAdaptar.NotificationViewHolder> {
    List<Notification> dataList;
    /**
     * Used to launch the viewer intent when a row is clicked.
     */
    BaseActivity mContext;

    public NotificationAdaptar(BaseActivity mContext, List<Notification> dataList) {
        this.dataList = dataList;
        this.mContext= mContext;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notification_layout, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  NotificationViewHolder holder, int position) {
        final Notification data = dataList.get(position);
        holder.lblDisplay.setText(data.getSubject());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with the parsed file string lets the system pick an app that handles
                // that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.getFile()));
                mContext.startActivity(intent);
            }
        });
        // Rows are recycled, so the divider is made visible first and only the last row hides it;
        // with 5 items, position 4 has no line.
        holder.lineView.setVisibility(View.VISIBLE);
        if(position == getItemCount()-1){
            holder.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView lblDisplay;
        View lineView;
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            lblDisplay = itemView.findViewById(R.id.lblDisplayNotificationListNft);
            lineView = itemView.findViewById(R.id.line1Nft);
        }
    }
}
