/*
 * Hosts the level screens: a navigation drawer lists LevelManager's level labels, and tapping one
 * swaps the fragment shown in the riddle container. Codes typed into CodeInputDialog are checked
 * in onSubmit. It downloads a space-separated key list from Firebase Storage and passes it to
 * LevelManager, then either bumps a shared solved counter and opens CounterActivity, or shows the
 * matching level fragment. A Realtime Database listener compares the server "version" with the
 * installed versionName and toggles a non-cancelable update dialog. Nearly every field is assigned
 * in onCreate and dereferenced with !!, so the other methods assume onCreate has already run.
 */
package com.calronia

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.calronia.free.R
import com.calronia.content.LevelManager

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * This activity is passed to LevelManager twice in its constructor and to CodeInputDialog through
 * setDialogListener, so it is the listener for both of them.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener, ItemListener, FlagListener, StateListener {

    companion object {
        /**
         * Lives in the companion, so it outlasts activity recreation. Persistence setup and
         * anonymous sign-in therefore run once per process, and setPersistenceEnabled is only
         * accepted before the database instance is first used.
         */
        private var initialized = false
    }

    /**
     * Set by openSolutions when the drawer is open. onStart consumes it, closing the drawer
     * without animation when the user comes back.
     */
    private var closeDrawerOnStart = false
    /**
     * True during the double-press-to-exit window opened by the first back press, and reset by a
     * delayed Handler post.
     */
    private var backPressedOnce = false
    private var levelManager: LevelManager? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Becomes true when adTimer finishes and is cleared after an ad is shown, so ads are spaced by
     * at least the timer length.
     */
    private var adPending = false
    /**
     * Parsed from versionName in onCreate, so versionName "1.5" gives 1.5. The version listener
     * returns early while it is still null.
     */
    private var appVersion: Double? = null

    private var navAdapter: ArrayAdapter<String>? = null
    private var drawerLayout: DrawerLayout? = null
    private var navList: ListView? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var codeDialog: CodeInputDialog? = null
    private var updateDialog: AlertDialog? = null
    private var downloadTimer: CountDownTimer? = null
    private var versionListener: ValueEventListener? = null
    /**
     * Runs for 30000 ms and ignores ticks. It is started in onCreate and restarted each time an ad
     * closes, so the first ad cannot appear before 30 s.
     */
    private var adTimer = object: CountDownTimer(30000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() { adPending = true }
    }

    /**
     * Attaches custom font to the main activity.
     * @param newBase Base context
     */
    override fun attachBaseContext(newBase: Context) {
        // setContentView runs only after ViewPump.init in onCreate, so the Calligraphy interceptor
        // is installed before this wrapped context inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Shows toast with message read from string resources.
     * @param messageId Message resource identifier. Should be a valid identifier of a string resource.
     */
    fun showToast(messageId: Int) {
        val toast = Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Registers new unique user with necessary data if needed.
     */
    private fun registerUser() {
        // The "registered" flag is written only after a committed transaction, so each install
        // increments the users counter at most once.
        val preferences = getSharedPreferences(getString(R.string.preferences_key), Context.MODE_PRIVATE)
        val registered = preferences.getBoolean("registered", false)

        // if user was registered previously, the function returns
        if (registered) return

        // otherwise attempts to register user in the database
        val database = FirebaseDatabase.getInstance()
        val usersRef = database.reference.child("users")

        // Firebase may rerun doTransaction with fresher server data, so it only computes from
        // mutableData and has no side effects. For example, a stored 5 becomes 6.
        val transaction = object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                val readValue = mutableData.getValue(Long::class.java)
                // an absent value is initialized with 0
                val value = (
                    if (readValue == null) 0
                    else readValue + 1L
                )
                mutableData.value = value
                return Transaction.success(mutableData)
            }

            override fun onComplete(
                databaseError: DatabaseError?,
                committed: Boolean,
                currentData: DataSnapshot?
            ) {
                // On a failed or aborted transaction the flag stays false. registerUser then runs
                // again after the next successful sign-in in a new process.
                if (committed) {
                    val p = getSharedPreferences(getString(R.string.preferences_key), MODE_PRIVATE)
                    p.edit()
                        .putBoolean("registered", true)
                        .apply()
                }
            }
        }
        usersRef.runTransaction(transaction)
    }

    /**
     * Checks if network is available.
     * @return Availability of the network
     */
    private fun isNetworkAvailable(): Boolean {
        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network, which yields false. A
        // connection that is still connecting already counts as available.
        val info = connManager.activeNetworkInfo
        return (
            if (info != null) info.isConnectedOrConnecting
            else false
        )
    }

    /**
     * Checks application update and displays "update dialog" if needed.
     */
    private fun checkVersion() {
        val database = FirebaseDatabase.getInstance()
        val versionRef = database.reference.child("version")

        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // version on the server versus local version
                try {
                    val version = snapshot.value.toString().toDouble()
                    val appVersion = appVersion ?: return
                    // For example, server 1.6 against local 1.5 shows the dialog. If the server
                    // value later drops to 1.5 or below, a dialog that is showing is dismissed.
                    if (version > appVersion) {
                        updateDialog!!.show()
                    } else if (updateDialog!!.isShowing) {
                        updateDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    return
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {}
        }
        // addValueEventListener returns the same listener object, and it is kept so onDestroy can
        // detach it from the "version" node.
        versionListener = versionRef.addValueEventListener(listener)
    }

    /**
     * Selects navigation item specified by the given position.
     */
    private fun selectNavItem(position: Int) {
        navList!!.setItemChecked(position, true)
        // This scrolls only when the item sits on or outside the visible edge. With rows 3..8
        // visible, position 10 scrolls down, position 2 is pinned to the top, and position 5 does
        // not scroll.
        if (position >= navList!!.lastVisiblePosition)
            navList!!.smoothScrollToPosition(position)
        else if (position <= navList!!.firstVisiblePosition)
            navList!!.smoothScrollToPositionFromTop(position, 0)
    }

    /**
     * Replaces current fragment with a new one.
     */
    private fun replaceFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // The !! makes a null fragment throw. onSubmit checks for null before calling this, but
        // onItemClick passes selectLevel's result straight through.
        transaction.replace(R.id.riddle_container, fragment!!)
        transaction.commit()
    }

    /**
     * Opens the solutions counter screen.
     * If the navigation drawer is open, it gets closed when the activity starts again.
     */
    private fun openSolutions() {
        // Recorded before leaving so that onStart can close the drawer instantly on return.
        if (drawerLayout!!.isDrawerOpen(navList!!)) closeDrawerOnStart = true
        val i = Intent(this, CounterActivity::class.java)
        startActivity(i)
    }

    /**
     * Opens Google Play to download the newest available version of the app.
     */
    private fun openPlayStore() {
        // startActivity throws when no app handles the market: scheme, and the catch then opens
        // the same listing over https.
        try {
            val uriString = "market://details?id=$packageName"
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            startActivity(marketIntent)
        } catch (e: Exception) {
            val uriString = "https://play.google.com/store/apps/details?id=$packageName"
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            startActivity(marketIntent)
        }
    }

    /**
     * Increments a global counter of solved riddles.
     * If the counter is successfully incremented, the shared preferences are updated.
     */
    private fun incrementCounter() {
        val preferences = getSharedPreferences(getString(R.string.preferences_key), Context.MODE_PRIVATE)
        // Same once-per-install guard as registerUser, but stored under "solved" and applied to
        // the "counter" node.
        val solved = preferences.getBoolean("solved", false)
        if (solved) return

        // otherwise attempts to increment counter
        val database = FirebaseDatabase.getInstance()
        val counterRef = database.reference.child("counter")

        val transaction = object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                val readValue = mutableData.getValue(Long::class.java)
                // an absent value is initialized with 0
                val value = if (readValue == null) 0 else readValue + 1
                mutableData.value = value
                return Transaction.success(mutableData)
            }

            override fun onComplete(
                databaseError: DatabaseError?,
                committed: Boolean,
                currentData: DataSnapshot?
            ) {
                if (committed) {
                    val preferences1 = getSharedPreferences(getString(R.string.preferences_key), MODE_PRIVATE)
                    val editor = preferences1.edit()
                    editor.putBoolean("solved", true)
                    editor.apply()
                }
            }
        }
        counterRef.runTransaction(transaction)
    }

    /**
     * Implement OnClickListener.onClick method.
     * Show code input dialog when user requests it.
     */
    override fun onClick(view: View) {
        // isAdded prevents a second show() of the same dialog fragment from rapid taps, which the
        // FragmentManager would reject.
        if (!codeDialog!!.isAdded)
            codeDialog!!.show(supportFragmentManager, "dialog_input")
    }

    /**
     * Implement OnItemClickListener.onItemClick method.
     * Replace displayed fragment with another one when user taps a certain navigation item.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Tapping the current level only closes the drawer, which avoids rebuilding the same
        // fragment.
        if (levelManager!!.getCurrentLevel() != position)
            replaceFragment(levelManager!!.selectLevel(position))
        drawerLayout!!.closeDrawer(navList!!)
    }

    /**
     * Implement ItemListener.onItemChanged method.
     * Called when the current level changes. Sets the level title to the action bar and,
     * unless finished, selects the navigation item and shows a pending ad.
     */
    override fun onItemChanged(label: String, position: Int, finished: Boolean) {
        supportActionBar!!.title = label
        // When finished is true, only the title changes: the nav selection and the ad check are
        // both skipped.
        if (!finished) {
            selectNavItem(position)
            // shows ad only when it is loaded and the ad delay has elapsed
            if (interstitialAd!!.isLoaded && adPending) {
                interstitialAd!!.show()
                adPending = false
            }
        }
    }

    /**
     * Implement FlagListener.onFlagChanged method.
     * If the flag is not set, adds a label and refreshes the navigation list.
     */
    override fun onFlagChanged(success: Boolean) {
        // On false, LevelManager adds a label, and notifyDataSetChanged makes the drawer ListView
        // re-read navAdapter.
        if (!success) {
            levelManager!!.addLabel()
            navAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize font
        ViewPump.init(
            ViewPump
                .builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        // activity layout
        setContentView(R.layout.activity_main)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // remembers current version
        val packageManager = packageManager
        val info = packageManager.getPackageInfo(packageName, 0)
        appVersion = info.versionName.toDouble()

        // initialize authentication and database settings once
        if (!initialized) {
            val database = FirebaseDatabase.getInstance()
            // This must come before any other use of the database instance in the process, which
            // is why it sits inside the initialized guard.
            database.setPersistenceEnabled(true)

            val auth = FirebaseAuth.getInstance()
            // Passing the activity scopes the completion listener to its lifecycle. Registration
            // is attempted only after sign-in succeeds.
            auth.signInAnonymously().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) registerUser()
            }

            initialized = true
        }

        // initialaze admobAd features
        MobileAds.initialize(this)
        interstitialAd = InterstitialAd(this)
        interstitialAd!!.setAdUnitId(getString(R.string.ads_id))
        // After each ad closes, the next ad is requested and the delay restarts. cancel() first
        // resets a timer that may still be running.
        interstitialAd!!.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                interstitialAd!!.loadAd(AdRequest.Builder().build())
                adTimer.cancel()
                adTimer.start()
            }
        })
        val adRequest = AdRequest.Builder().build()
        interstitialAd!!.loadAd(adRequest)
        adTimer.start()

        // creates level manager to handle content
        val preferences = getSharedPreferences(getString(R.string.preferences_key), MODE_PRIVATE)
        // The activity is passed as both listeners, so level changes and flag changes call back
        // into onItemChanged and onFlagChanged.
        levelManager = LevelManager(resources, preferences, this, this)

        // initializes navigation adapter
        val labels = levelManager!!.getLevelLabels()
        navAdapter = ArrayAdapter<String>(this, R.layout.nav_item, labels)

        // initializes navigation layout
        drawerLayout = findViewById<DrawerLayout>(R.id.nav_layout)
        navList = findViewById<ListView>(R.id.nav_list)
        navList!!.adapter = navAdapter
        // Marks and scrolls to the stored level on startup, before any onItemChanged callback has
        // happened.
        navList!!.setItemChecked(levelManager!!.getCurrentLevel(), true)
        navList!!.smoothScrollToPosition(levelManager!!.getCurrentLevel())
        navList!!.onItemClickListener = this

        // initializes drawer toggle for switching between menu modes
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout,
            R.string.nav_open,
            R.string.nav_close
        )
        drawerLayout!!.addDrawerListener(drawerToggle!!)

        // custom view elements
        codeDialog = CodeInputDialog()
        codeDialog!!.setDialogListener(this)

        val builder = AlertDialog.Builder(this)
        builder
            .setTitle(R.string.label_update_required)
            .setMessage(R.string.message_update)
            .setPositiveButton(R.string.update) { _, _ -> openPlayStore() }
        // Non-cancelable, so back presses and outside taps do not close it. Only the update
        // button, which opens the store, leaves it.
        builder.setCancelable(false)
        updateDialog = builder.create()

        findViewById<View>(R.id.button_enter).setOnClickListener(this)

        // displays initial item
        replaceFragment(levelManager!!.getStage())
        // This must come after updateDialog is built, because the listener dereferences it. The
        // listener fires again whenever the server version changes, until onDestroy removes it.
        checkVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The path must match the one in checkVersion, because removal is tied to that reference's
        // node.
        FirebaseDatabase.getInstance().reference.child("version").removeEventListener(versionListener!!)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after state restore so the drawer indicator matches whether the drawer is open or
        // closed.
        drawerToggle!!.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes home/up presses to open or close the drawer. Any other item then
        // returns true whether or not it matched.
        if (drawerToggle!!.onOptionsItemSelected(item)) {
            return true
        }

        val id = item.itemId
        if (id == R.id.menu_solutions) {
            openSolutions()
        }

        return true
    }

    override fun onStart() {
        super.onStart()
        if (closeDrawerOnStart) {
            // false turns off the animation so the drawer is already closed when the screen
            // reappears.
            drawerLayout!!.closeDrawer(Gravity.START, false)
            closeDrawerOnStart = false
        }
    }

    override fun onSubmit() {
        val code = codeDialog!!.buildKeyString()
        // When buildKeyString returns exactly this string, submission stops before any network
        // check or download.
        if (code == "#?!--!?#") return

        if (!isNetworkAvailable()) {
            showToast(R.string.internet_required)
            return
        }

        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        val keysRef = storageRef.child("nkeys.txt")
        // The download is capped at 512 bytes. No failure listener is attached, so a failed
        // download only ends when downloadTimer runs out.
        keysRef.getBytes(512).addOnSuccessListener { bytes ->
            if (codeDialog!!.isLoading) {
                codeDialog!!.dismiss()
                downloadTimer!!.cancel()
                val str = String(bytes)
                // Splits on single spaces and drops trailing empty strings, so "a b c " gives [a,
                // b, c].
                val keys = str.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                levelManager!!.loadKeys(keys)
                val finalCode = codeDialog!!.buildKeyString()
                // The final-answer check runs first. Otherwise checkAnswer's fragment is shown,
                // and null means the code matched nothing.
                if (levelManager!!.isFinalAnswer(finalCode, keys)) {
                    incrementCounter()
                    openSolutions()
                } else {
                    val fragment = levelManager!!.checkAnswer(finalCode, keys)
                    if (fragment != null) replaceFragment(fragment)
                    else showToast(R.string.incorrect_code)
                }
            }
        }

        // start timeout count down,
        // stops submit-activity after the given time is elapsed
        downloadTimer = object:
            CountDownTimer(resources.getInteger(R.integer.download_timeout).toLong(), 50) {
            // Ticks every 50 ms but does nothing on them. Only onFinish matters, and it ends
            // loading after the download_timeout resource time.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                codeDialog!!.isLoading = false
                showToast(R.string.internet_error)
            }
        }
        downloadTimer!!.start()
        // Set after the request and timer start. The success callback runs later on the main
        // thread, so it still sees true.
        codeDialog!!.isLoading = true
    }

    override fun onCancel() {
        // Cancelling is two-stage: the first cancel only aborts a pending download and keeps the
        // dialog open, and a second one dismisses it.
        if (codeDialog!!.isLoading) {
            codeDialog!!.isLoading = false
            downloadTimer!!.cancel()
        } else codeDialog!!.dismiss()
    }

    override fun onError() {
        // Ends any pending download state but keeps the dialog open so the user can retry.
        if (codeDialog!!.isLoading) {
            codeDialog!!.isLoading = false
            downloadTimer!!.cancel()
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the first back press and does not start the exit window.
        if (drawerLayout!!.isDrawerOpen(Gravity.START)) {
            drawerLayout!!.closeDrawer(Gravity.START)
        } else {
            if (backPressedOnce) return super.onBackPressed()
            backPressedOnce = true
            showToast(R.string.press_again)
            // The flag resets after the double_press_exit resource delay. A second press before
            // then reaches super and leaves the activity.
            Handler().postDelayed(
                { backPressedOnce = false },
                resources.getInteger(R.integer.double_press_exit).toLong()
            )
        }
    }
}
