package sdk.bridge;

import static org.junit.Assert.assertTrue;

import com.selrinia.aprilIdiom.AppTest;

import org.junit.Test;

public class GameBridgeCallsTest extends AppTest {

    @Test
    public void loginHandsTheGameTheUserIdAndASign() throws Exception {
        launchMain();
        callSdk("login", "{}");
        assertTrue(lastJs(), lastJs().matches("window.onSdkEvent\\(\"login\",\\{\"userId\":\"49633\",\"sign\":\"[0-9a-f]{32}\"}\\)"));
    }

    @Test
    public void exitFinishesAndExits() throws Exception {
        com.selrinia.aprilIdiom.module.main.MainActivity main = launchMain();
        assertTrue(exits(() -> callSdk("exit", "{}")));
        assertTrue(main.isFinishing());
    }
}
