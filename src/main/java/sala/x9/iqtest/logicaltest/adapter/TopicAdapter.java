/*
 * Shows each topic as a row with its title and a "Correct : x/y" score, where x is the note saved
 * under the topic title and y is the topic's question count. A click on a row calls openQuest on
 * the hosting activity with the row position, so the context passed in must be a MainActivity or
 * the cast throws ClassCastException. Rows are recycled through a ViewHolder in the view tag.
 */
package sala.x9.iqtest.logicaltest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import sala.x9.iqtest.logicaltest.MainActivity;
import sala.x9.iqtest.logicaltest.R;
import sala.x9.iqtest.logicaltest.model.Topic;
import sala.x9.iqtest.logicaltest.preferences.NoteStore;

public final class TopicAdapter extends BaseAdapter {
    Context context;
    ArrayList<Topic> topics;

    public TopicAdapter(Context c, ArrayList<Topic> top) {
        topics = top;
        context = c;
    }

    public int getCount() {
        return topics.size();
    }

    public Object getItem(int pos) {
        return topics.get(pos);
    }

    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup parent) {
        View root = view;
        ViewHolder holder;

        if (root == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            root = inflater.inflate(R.layout.item_topic, parent, false);
            holder = new ViewHolder();
            holder.title = root.findViewById(R.id.tvTitle);
            holder.correctCount = root.findViewById(R.id.tvCorrect);
            holder.item = root.findViewById(R.id.layoutItem);
            root.setTag(holder);
        }
        holder = (ViewHolder) root.getTag();

        Topic t = topics.get(pos);
        if (t != null) {
            holder.title.setText(t.title);
            // With no saved note the score falls back to "0", so a ten-question topic reads
            // "Correct : 0/10".
            String count = "0";
            // Scores are keyed by the topic title, so two topics with the same title share one
            // score.
            String n = NoteStore.getNote(context, t.title);
            if (!n.equals("")) {
                count = NoteStore.getNote(context, t.title);
            }
            holder.correctCount
                    .setText("Correct : " + count + "/" + t.questionCount);
            // The listener is set again on each bind, so a recycled row opens the topic at its
            // current position and not the one it first showed.
            holder.item.setOnClickListener(v -> {
                ((MainActivity) context).openQuest(pos);
            });
        }
        return root;
    }

    static final class ViewHolder {
        public TextView title;
        public TextView correctCount;
        LinearLayout item;
    }
}
