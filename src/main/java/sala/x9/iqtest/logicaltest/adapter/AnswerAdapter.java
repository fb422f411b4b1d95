/*
 * Feeds a list of answer choices to an Android list view, turning each Answer into a row that
 * shows its text on a background picked by the answer's state. The adapter keeps the caller's list
 * reference, so changes the caller makes to that list appear on the next redraw. getView recycles
 * rows through a ViewHolder stored in the view's tag.
 */
package sala.x9.iqtest.logicaltest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sala.x9.iqtest.logicaltest.R;
import sala.x9.iqtest.logicaltest.model.Answer;

public final class AnswerAdapter extends BaseAdapter {
    Context context;
    ArrayList<Answer> answers;

    public AnswerAdapter(Context c, ArrayList<Answer> ans) {
        answers = ans;
        context = c;
    }

    public int getCount() {
        return answers.size();
    }

    public Object getItem(int pos) {
        return answers.get(pos);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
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
            root = inflater.inflate(R.layout.item_answer, parent, false);
            holder = new ViewHolder();
            holder.text = root.findViewById(R.id.tvAnswer);
            root.setTag(holder);
        }
        // Reading the holder back from the tag covers both paths: a freshly inflated row and a
        // recycled one passed in as view.
        holder = (ViewHolder) root.getTag();

        Answer a = answers.get(pos);

        if (a != null) {
            // State 0 selects the first background and 1 the second; any other value, such as 2 or
            // -1, falls to the third.
            if (answers.get(pos).state == 0) {
                holder.text.setBackgroundResource(R.drawable.layout_botron_1);
            } else if (answers.get(pos).state == 1) {
                holder.text.setBackgroundResource(R.drawable.layout_botron_2);
            } else {
                holder.text.setBackgroundResource(R.drawable.layout_botron_3);
            }
            holder.text.setText(a.text);

        }
        return root;
    }

    static final class ViewHolder {
        TextView text;
    }
}
