package com.fenlerix.vagent;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AgentFragmentTest extends AppTestBase {

    @Test
    public void listsTheAccountsAgents() throws Exception {
        MainActivity main = loginAndOpenMain(USER, PASSWORD).get();
        main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_agents, 0);
        shadowOf(getMainLooper()).idle();
        ListView list = main.findViewById(R.id.llList);
        waitUntil(() -> list.getAdapter() != null);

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
