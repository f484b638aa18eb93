/*
 * Checks that the agents screen, opened from the drawer after logging in, lists the agents the
 * backend reports for account 1001, in the same order, comparing each row's name, mobile and
 * status text.
 */
package com.fenlerix.vagent;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AgentFragmentTest extends AppTestBase {

    @Test
    public void listsTheAccountsAgents() throws Exception {
        MainActivity main = openFromDrawer(USER, PASSWORD, R.id.nav_agents);
        ListView list = main.findViewById(R.id.llList);
        // Waits for an adapter so the count and row checks run against the loaded list rather than
        // before any answer has been handled.
        waitUntil(() -> list.getAdapter() != null);

        // The expected rows come from asking the backend now, with the same form field, rather
        // than from fixed values.
        JSONArray agents = new JSONObject(post("agent-mgmt.php", "userid=1001")).getJSONArray("agents");
        ListAdapter adapter = list.getAdapter();
        assertEquals(agents.length(), adapter.getCount());
        for (int i = 0; i < agents.length(); i++) {
            View row = adapter.getView(i, null, list);
            JSONObject agent = agents.getJSONObject(i);
            assertEquals(agent.getString("name"), ((TextView) row.findViewById(R.id.tvName)).getText().toString());
            assertEquals(agent.getString("mobile"), ((TextView) row.findViewById(R.id.tvMobile)).getText().toString());
            assertEquals(agent.getString("status"), ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        }
    }
}
