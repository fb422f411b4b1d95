/*
 * Lists the questions of a topic as rows labelled by position, adding a correct marker when the
 * note saved for that question's id is "1". Notes are read from NoteStore each time a row is
 * drawn, so a result saved there shows once the list redraws. Rows are recycled through a
 * ViewHolder kept in the view's tag.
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
import sala.x9.iqtest.logicaltest.model.Question;
import sala.x9.iqtest.logicaltest.preferences.NoteStore;

public final class QuestionAdapter extends BaseAdapter {
    Context context;
    ArrayList<Question> questions;

    public QuestionAdapter(Context c, ArrayList<Question> ques) {
        questions = ques;
        context = c;
    }

    public int getCount() {
        return questions.size();
    }

    public Object getItem(int pos) {
        return questions.get(pos);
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
                    (LayoutInflater) context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            root = inflater.inflate(R.layout.item_listquest, parent, false);
            holder = new ViewHolder();
            holder.text = root.findViewById(R.id.tvQuest);
            root.setTag(holder);
        }
        holder = (ViewHolder) root.getTag();

        Question q = questions.get(pos);

        if (q != null) {
            String correct = "";
            // Labels count from one by list position, not by q.id: position 0 shows as Question 1.
            String qName = "Question " + (pos + 1);
            String n = NoteStore.getNote(context, q.id);
            // Only the exact string "1" counts; a question with nothing saved gets the empty
            // default from getNote and stays unmarked.
            if (n.equals("1")) {
                correct = " : correct";
            }
            holder.text.setText(qName + correct);
        }
        return root;
    }

    static final class ViewHolder {
        TextView text;
    }
}
