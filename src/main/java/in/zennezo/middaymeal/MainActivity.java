/*
 * Serves as an entry point that immediately forwards to SplashActivity and closes itself.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    Button btnSubmit;
    TextView txtDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnSubmit = findViewById(R.id.btnClickMe);
        txtDisplay = findViewById(R.id.txtShow);

        try {
            // Called with a null view because the method ignores its argument; its View signature
            // also lets a layout click call it.
            launchStartActivity(null);
        } catch (Exception e) {
            Toast.makeText(this, "error happen", Toast.LENGTH_SHORT).show();
        }
    }

    public void launchStartActivity(View view) {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }


}
