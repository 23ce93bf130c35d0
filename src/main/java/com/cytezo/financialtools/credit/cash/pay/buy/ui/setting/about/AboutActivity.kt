/*
 * Shows one of two long, fixed legal texts on a single screen, chosen by a boolean intent extra.
 * The activity first supplies its layout as a HeaderContentBinding, then in setupViews reads the
 * extra, titles the header from a string resource, sends the header's back action to the
 * activity's back handling, and renders the matching inline HTML into the title view through
 * HtmlCompat. Both texts are raw string literals compiled into this class, not loaded from
 * resources, storage or the network, so changing the wording means editing this file. The one flag
 * drives both the header title and the body, which keeps the two in step. Nothing outlives
 * setupViews except what it writes into the views.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.about

import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.cytezo.financialtools.credit.cash.pay.buy.R
import app.ui.layout.HeaderContentBinding
import extensions.setOnBackClickListener
import app.ui.BaseActivity

/**
 * Parameterizing BaseActivity with HeaderContentBinding types the inherited binding, which is how
 * the code below reaches header and title without casts. One activity serves both the terms screen
 * and the privacy screen, and callers choose between them with a Boolean stored under
 * "privacy_view" in the launching Intent. No other extra or saved state is read, so any new
 * variant has to be derived from that flag or from a new extra read in setupViews.
 */
class AboutActivity : BaseActivity<HeaderContentBinding>() {
    /**
     * Builds the binding from the LayoutInflater handed in by BaseActivity rather than from one
     * created here, so whatever context and theme that inflater carries apply to every inflated
     * view.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): HeaderContentBinding {
        // DataBindingUtil.inflate is generic, and the type argument only casts the binding
        // generated for R.layout.activity_about. That layout must therefore generate a binding
        // that is, or extends, HeaderContentBinding, or the cast fails at runtime. With a null
        // parent and attachToRoot false, the root comes back detached and its layout params come
        // only from its own XML. Placing that root in the window is left to whoever calls
        // inflateBinding.
        return DataBindingUtil.inflate<HeaderContentBinding>(
            layoutInflater,
            R.layout.activity_about,
            null,
            false
        )
    }

    /**
     * Does all view setup in one pass: it decides the mode, then sets the header title and back
     * action, then fills the body. It reads only the launching intent and string resources, so
     * running it again rebuilds identical content.
     */
    override fun setupViews() {
        // The safe calls turn a null intent or an intent without extras into false through the
        // elvis. Bundle.getBoolean also returns false when the key is absent or holds a value that
        // is not a Boolean. Only an explicit true therefore selects the privacy text. For example,
        // putExtra("privacy_view", true) gives true, while no extra, putExtra("privacy_view",
        // false) or putExtra("privacy_view", "true") with a String all give false and show the
        // terms text.
        val isPrivacy = intent?.extras?.getBoolean("privacy_view") ?: false
        // Inside with, header and title resolve against the generated binding fields. getString
        // and onBackPressed still resolve to the activity, because the binding declares no members
        // by those names.
        with(binding) {
            // header is a nested binding reached through the outer one. The registration goes
            // through an imported extension function, so that function, not this line, decides
            // which view in the header receives the click.
            header.setOnBackClickListener {
                // Sends the header's back control through the activity's own onBackPressed, so any
                // override of it in this class hierarchy applies to both this control and the
                // system back key.
                onBackPressed()
            }
            // Derived from the same isPrivacy value as the body, so the header always names the
            // text shown below it. true selects R.string.privacy and false selects
            // R.string.term_of_use. These titles come from resources and can be localized, but the
            // HTML body is a fixed English literal and cannot.
            val toolbarTitle =
                if (isPrivacy) getString(R.string.privacy) else getString(R.string.term_of_use)
            // textViewCenter is a data-binding variable on the header binding. Assigning it stores
            // the value, and the generated binding code applies it to the bound view on its next
            // binding pass.
            header.textViewCenter = toolbarTitle
            // The branch order is the reverse of the title's: the condition tests !isPrivacy, so
            // the first literal is the terms text and the second is the privacy text. When
            // parsing, HtmlCompat collapses runs of whitespace, including the raw strings'
            // newlines and indentation, into single spaces, so only br and p tags produce line
            // breaks. FROM_HTML_MODE_LEGACY puts blank lines around each p block. b and strong
            // become bold spans. In these raw strings a dollar sign before a letter or brace
            // starts a template, so a literal one must be written as ${'$'}.
            title.text = HtmlCompat.fromHtml(
                if (!isPrivacy) """
                    <body style="color: #273172;font-size: 14px; font-family: 'Lucida Sans', 'Lucida Sans Regular', 'Lucida Grande', 'Lucida Sans Unicode', Geneva, Verdana, sans-serif;">
                        <p>
                            Thank you for using our apps. We’re continuing improving and producing more innovative products to bring best values to yours. These terms of service are applied to all products of Acme Apps. Please read carefully before using our apps.<br>
                            By using Acme Apps products, you agree to be bound by these Terms. If you don’t agree to these Terms, do not use our apps. If you are using our products on behalf of an organization (such as your employer), you are agreeing to these Terms for that organization, and are indicating that you have the authority to bind that organization to these Terms. In that case, “you” and “your” will refer to that organization.<br/>
                            <p>
                                <b>Auto Renewing Subscriptions:</b><br>
                                • Subscribed user has unlimited access to the app translation services including speech to text recognizing, translating and text to speech.<br>
                                • Unsubscribed user can only use those services with limited quota per day.<br>
                                • Payment will be charged to iTunes Account at confirmation of purchase<br>
                                • Subscription automatically renews unless auto-renew is turned off at least 24-hours before the end of the current period<br>
                                • Account will be charged for renewal within 24-hours prior to the end of the current period, and identify the cost of the renewal<br>
                                • Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user’s Account Settings after purchase<br>
                                • Any unused portion of a free trial period, if offered, will be forfeited when the user purchases a subscription to that publication, where applicable.
                            </p>
                            <p>
                                <strong>General Prohibitions</strong><br>
                                You agree not to do—or attempt to do—any of the following:<br>
                                · Probe, scan, or test the vulnerability of any Acme Apps system or network or breach any security or authentication measures;<br>
                                · Access, tamper with, or use non-public areas of Acme Apps, Acme Apps’s computer systems, or the technical delivery systems of Acme Apps’s providers;<br>
                                · Decipher, decompile, disassemble or reverse engineer any of the software used to provide Acme Apps;<br>
                                · Interfere with, or attempt to interfere with, the access of any user, host or network, including sending a virus, overloading, flooding, spamming, or mail-bombing Acme Apps;<br>
                                · Access or search Acme Appsor download any intellectual property from Acme Appsthrough the use of any engine, software, tool, agent, device or mechanism (including spiders, robots, crawlers, data mining tools or the like) other than our publicly supported interfaces;<br>
                                · Plant malware or use Acme Appsto distribute malware;<br>
                                · Send any unsolicited communications, promotions, advertisements or spam;<br>
                                · Send altered, deceptive or false source-identifying information, including “spoofing” or “phishing”;<br>
                                · Post or transmit anything that is fraudulent or misleading, or that infringes on others’ rights;<br>
                                · Impersonate or misrepresent your affiliation with any person or entity;<br>
                                · Violate the privacy of others;<br>
                                · Violate any applicable law or regulation;<br>
                                · or Encourage or enable any other individual to do any of the above.<br>
                            </p>
                            <p>
                                Although we’re not obligated to monitor access to or use of Acme Apps or your content or to review or edit any of your content or the intellectual property of other Acme Appsusers, we have the right to do so for the purpose of operating Acme Apps, to ensure compliance with these Terms, or to comply with applicable law or other legal requirements. We reserve the right, but are not obligated, to remove or disable access to any of your content, at any time and without notice, including, but not limited to, if we, at our sole discretion, consider any of your content to be objectionable or in violation of these Terms. We have the right to investigate violations of these Terms or conduct that affects Acme Apps. We may also consult and cooperate with law enforcement authorities to prosecute users who violate the law.
                            </p>
                            <b>DMCA/Copyright</b><br>
                            Policy We respect copyright law and expect you to do the same. It’s our policy to terminate those accounts that repeatedly infringe or are believed to be repeatedly infringing the rights of copyright holders. 
                            
                        </p>
                    </body>
                """ else """
                    <body style="color: #273172;font-size: 14px; font-family: 'Lucida Sans', 'Lucida Sans Regular', 'Lucida Grande', 'Lucida Sans Unicode', Geneva, Verdana, sans-serif;">
                        <p>
                            ISSUED BY Free for Acme Apps
                        <p>
                            <p>
                                <b>1. Introduction and General Terms</b>
                            </p>
                            These terms apply to the use of games and other products developed by Acme Apps (AA/ ‘we’ / ‘us’). Our registered office is at Unit 1, 100 Example Street, Example City. This privacy and data policy (“Privacy Policy”) applies and has effect in respect of all games, related online services (including online network play connectivity and interactivity) and other software and products made available by us (together the “Game(s)“), as well as any other online features relating to the Games including our website (the “Website”). Together the Game(s), and Website are referred to as the “Online Services”.
                            If you have any questions or comments about this Privacy Policy, please contact us at hr@acme-apps.example.
                            We are committed to protecting and respecting your privacy. The Privacy Policy explains the basis on which personal information we collect from you will be processed by us or on our behalf. Where we decide the purpose or means for which personal data you supply through these Online Services is processed, we are the “data controller.” We will comply with all applicable data protection laws, including the General Data Protection Regulation 2016/679. Please read this Privacy Policy carefully as it contains important information about the following: <br>
                            • What information we may collect about you; <br>
                            • How we will use information we collect about you;<br>
                            • Whether we will disclose your details to anyone else;<br> 
                            • Your choices and rights regarding the personal information you have provided to us. <br>
                            This Privacy Policy forms a part of and should be read in conjunction with our terms of use. The Online Services may contain hyperlinks to services owned and operated by third parties. These third party services may have their own privacy policies and we recommend that you review them. They will govern the use of personal information that you submit or which is collected by cookies and other tracking technologies whilst using these services. We do not accept any responsibility or liability for the privacy practices of such third party services and your use of these is at your own risk.
                            We may make changes to this Privacy Policy in future, which will be posted on this page. You should check this page from time to time to ensure you are aware of any changes. Where appropriate we may notify you of changes through the Games.
                        </p>
                        
                        <p>
                            <b>
                                2. Information we may collect about you
                            </b>
                            <p>
                                We collect and process the following information which may include your personal data.
                            </p>
                            <b>
                                a) Information provided by you when using the Games 
                            </b>
                            <p>
                                We may collect the following information from you when you play our Games: 
                                • Your mobile device’s unique device ID (Device ID); • Your user preferences; 
                                • Core information related to your gameplay, such as your overall progression to a particular level or stage, your virtual currency stores or the completion of certain activities during your gameplay (for example, completing a tutorial, passing a level, making a purchase or viewing a video ad).    
                            </p>
                            <b>
                                b) Information used for the purposes of serving advertisements (“Advertising Data”)
                            </b>
                            <p>
                                Through our third party advertising network partners, we may gather information about your devices when you install or play our Games, depending on the permissions you’ve granted. This may include: <br>
                                • The make, model and operating system of your device; <br>
                                • Properties of your device, such as screen size and orientation, audio volume and battery; <br>
                                • The mobile network operator linked to your device; <br>
                                • The Games played; <br>
                                • The country, time zone and locale settings on your device (i.e. country and preferred language); <br>
                                • Network connection type and speed; <br>
                                • IP Address;<br>
                                • MAC address; <br>
                                • Internet browser used to access the Games; <br> 
                                • The advertiser ID, which is an identifier unique to you if you use an Apple or Android device, but which doesn’t reveal your name. <br>
                            </p>
                            <b>
                                c) Information collected for the purposes of providing analytics (“Analytics”)
                            </b>
                            <p>
                                We may collect technical information about your use of the Online Services through the use of tracking technologies and analytics. Personal data we may collect includes the following: <br>
                                • Your Device ID; <br>
                                • Your user ID (which is generated by us and allocated to you when you first play our games); <br>
                                • Your device operating system & version; <br>
                                • Your device make and model; <br>
                                • Game play attempts, progression and results; <br>
                                • Session game time start, end and duration; <br>
                                • Purchase transaction types and spend you have made using virtual items in the Games; <br>
                                • The country of your Device; <br>
                                • The time, date and install source of your first download (e.g. from a clicked advertisement); <br>
                                • Advertisements viewed and clicked; <br>
                                • Identification of crashes and defects. <br>
                            </p>
                            <b>
                                d) Information about you collected from third parties (“Third Party Log In Information”)
                            </b>
                            <p>
                                When you access the Games via a third party social media provider such as Facebook, we may collect and store personal and non-personal information which is available on that third party social media provider, such as your Facebook name, your profile picture or its URL, your Facebook ID and other public data of your friends, provided that you have expressly agreed to the use of Facebook within the Games. We will also receive technical data in order to ensure the Games connect to the correct Facebook account.
                            </p>            
                        </p>
                        
                        <p>
                            <b>
                                3. Why we collect information about you
                            </b><br>
                            <b>a) To provide our Games to you</b>
                            <p>
                                We will use information about you (including Basic Information, Third Party Log In Information, Analytics and User Content) for delivering our Games to you under the terms of use agreed between us. The processing of information in this way is necessary for us to record your progress and current status within a Game, and to ensure the Games deliver the features promised and function properly, so that you have the best experience when playing any one of our Games.
                            </p>
                            <b>
                                b) To help us improve the Online Services and fix any problems
                            </b><br>
                            <p>
                                We may process information about you (including Basic Information, User Content and Analytics) so that we can analyse and improve our Games and Online Services. This processing is also necessary for us to pursue our legitimate interests of <br>
                                (i) ensuring that our Online Services function properly so that you and other users have the best experience when playing any of our Game(s) and using the other Online Services; <br>
                                (ii) improving the quality of our Online Services, and providing a better experience to our users; <br>
                                (iii) identifying and correcting any bugs in the Games and Online Services and <br>
                                (iv) understanding the effectiveness of our marketing to attract new users and re-engage our current users at an aggregated level.
                            </p>
                            <b>
                                d) To acquire new users and engage current users
                            </b>
                            <p>
                                We may process information (including some Advertising Data and Analytics) to encourage engagement from our less active users and to notify them with new virtual items or other promotions on offer. We may also process this information to pursue our legitimate interests of acquiring new users for our Games. We use various forms of marketing to acquire new users. The information we collect about you may be used to improve the relevancy of our marketing, including the creation of ‘lookalike’ audiences. This allows us to offer more relevant marketing to potential new service users without using information that personally identifies you.
                            </p>
                            <b>
                                e) To improve the monetisation of the Games via in-app purchases
                            </b>
                            <p>
                                We may process information (including Basic Information, User Content, Advertising Data and Analytics) to understand how users use our Games, and to compile statistical reports regarding that activity, as well as understanding how users progress, and their current status within a Game. This processing is necessary for us to pursue our legitimate interests of improving the Games and increasing the amount of revenue generated via in-app purchases. This may include the implementation of dynamic pricing models, so that in-app purchases are priced according to relevant factors, such as geography and gameplay progression so that we can offer temporary promotional discounts.
                            </p>    
                            <b>
                                f) For advertising purposes
                            </b>
                            <p>
                                We may process Advertising Data to show you advertisements for third party services; including advertising that may reward you with benefits during your use of the Games. The information we collect about you may be used to understand how advertisements placed in our Games have performed or how many people have viewed certain advertisements. We aggregate this information so that it does not personally identify you or permit you to be treated individually. We may also use this information to reward users with benefits that can be used for further enjoyment of the Games from the viewing of certain advertising placed in our Games. We will not pass or process your information for the purposes of marketing by third parties unless you give your consent should we ask for it. After you have given your consent, you may withdraw it at any time.
                                We may use the information we collect about you to serve you targeted advertisements in our Games. We do this to provide you with more relevant advertising content. We work with the following third party advertising networks : <br>
                                • Chartboost – https://answers.chartboost.com/en-us/articles/115001489623 <br>
                                • Adcolony – https://www.adcolony.com/privacy-policy/ <br>
                                • Facebook – https://www.facebook.com/privacy/explanation <br>
                                • Unity – https://unity3d.com/legal/privacy-policy <br>
                                • Google – https://policies.google.com/technologies/ads <br>
                                If you would like to find out more about the way these third parties collect and process your information please refer to their respective privacy policies and/or terms and conditions by clicking on the links provided above.    
                            </p>
                            <b>
                                g) To prevent fraud and illegal activity
                            </b><br>
                            <p>
                                We process personal data for our legitimate interests of ensuring that any use of the Online Services is lawful and non-fraudulent, does not disrupt the operation of our services, does not harass our staff or other individuals, to enforce our legal rights and to comply with our legal obligations. Where we reasonably believe that you are or may be in breach of any applicable laws or our terms of use, we may use your personal information to inform relevant third parties such as your law enforcement agencies about the content.
                                We reserve the right to disclose your identity to any third party who is claiming that any User Content posted by you constitutes a violation of their intellectual property rights, or of their right to privacy. You may not copy, download, or embed any User Content without the express written permission of the content owner. You may not use any User Content for any commercial purposes, or any public performances.
                                We work with Apple and Google to assist us with fraud prevention and the detection of any illegal activity (e.g. to verify in-app purchases made through iTunes and Google Play).    
                            </p>
                        </p>

                        <p>
                            <b>4. Data sharing</b><br>
                            We will share your information with third parties only in the ways that are described in this Privacy Policy
                            Group members, personnel, suppliers or subcontractors: We keep your information confidential, but may disclose it to any member of our group (which means our subsidiaries, our ultimate holding company and its subsidiaries, as defined in section 1159 of the Companies Act 2006), our personnel, suppliers or subcontractors insofar as it is reasonably necessary for the purposes set out in this Privacy Policy. However, this is on the basis that they do not make independent use of the information, and have agreed to safeguard it. Merger or acquisition: If we are involved in a merger, acquisition, or sale of all or a portion of its assets, any third party to which we sell or transfer our assets to will have the right to continue to use the personal and other information that you provide us in the manner set out in this Privacy Policy. 
                            Required by law: In addition, we may disclose your information to the extent that we are required to do so by law (which may include to government bodies and law enforcement agencies); in connection with any legal proceedings or prospective legal proceedings; and in order to establish, exercise or defend our legal rights (including providing information to others for the purposes of fraud prevention). 
                            Enforcement: We may also disclose your personal information to third parties in order to enforce or apply the terms of agreements, to investigate potential breaches, or to protect the rights, property or safety of AA, our customers, or others. Digital Content Stores: Where the Games are downloaded through Google Play, iTunes and/or Amazon Appstore, we may disclose your personal information to Google, Apple and/or Amazon respectively for the purposes of facilitating any in-Game payments made through these platforms.
                        </p>
                        
                        <p>
                            <b>5. Automated decision making</b><br>
                            We may use automated decision making methods which do not involve human involvement to process your information only in the ways that are described in this Privacy Policy We may process your personal information via automated decision making methods in order to identify users who are suspected of cheating in the Games. Our automated decision making methods are designed to detect cheating by looking out for (i) excessive currency stores against actual completed gameplay; and (ii) excessive content against actual purchases made and completed gameplay. If users are determined to be or suspected of cheating the following actions may be taken and which will be unknown to the user: <br>
                            • An increase in the number of advertisements displayed within the Games; <br>
                            • An increase in the frequency of suspected cheats playing against other suspected cheats. <br>
                            We may block users from the Games and/or the Online Services who are determined to be cheating following an automated decision process. In this scenario the user will be notified of the outcome and will have the right to obtain human intervention to express his or her point of view and to contest the decision to block access to the Games and/or the Online Services. <br>
                        </p>

                        <p>
                            <b>6. Consumer control and OPT-OUT options</b><br>
                            If you do not wish to be part of a lookalike campaign, receive notifications from us or be served with targeted advertisements you can opt-out by changing your advertising and notification settings on your device directly.
                            You can withdraw your consent to targeted advertising by changing your advertising settings on your device at any time.    
                        </p>
                        <p>
                            <b>7. Your rights in relation to personal data which we process relating to you</b><br> 
                            <p>
                                You have the following rights over the way we process personal data relating to you, as set out in the table below. We aim to comply without undue delay, and within one month at the latest. To make a request, please let our Data Protection Officer know by sending an email to hr@acme-apps.example.
                            </p>
                            <b>
                                a) Ask for a copy of data we are processing about you and have inaccuracies corrected
                            </b><br>
                            <p>
                                You have the right to request a copy of the personal information we hold about you and to have any inaccuracies corrected. We will use reasonable efforts to the extent required by law to supply, correct or delete personal information held about you on our files (and with any third parties to whom it has been disclosed to).
                            </p>            
                            <b>
                                b) Object to us processing data about you
                            </b><br>
                            <p>
                                You can ask us to restrict, stop processing, or to delete your personal data if: <br>
                                • You consented to our processing the personal data, and have withdrawn that consent;<br> 
                                • We no longer need to process that personal data for the reason it was collected; <br>
                                • We are processing that personal data because it is in the public interest or it is in order to pursue a legitimate interest of AA or a third party, you don’t agree with that processing, and there is no overriding legitimate interest for us to continue processing it; <br>
                                • The personal data was unlawfully processed; <br>
                                • You need the personal data to be deleted in order to comply with legal obligations; <br>
                                • The personal data is processed in relation to the offer of a service to a child.  br
                            </p>
                            
                            <b>
                                c) Obtain a machine readable copy of your personal data, which you can use with another service provider 
                            </b><br>
                            <p>
                                • If we are processing data in order to perform our obligations to you, or because you consented, or if that processing is carried out by automated means, we will help you to move, copy or transfer your personal data to other IT systems. 
                                • If you request, we will supply you with the relevant personal data in digital format. Where it is technically feasible, you can ask us to send this information directly to another IT system provider if you prefer.     
                            </p>
                            <b>d) Make a complaint to a Supervisory Authority </b><br>
                            <p>
                                • If you are unhappy with the way we are processing your personal data, please let us know by contacting us via the email. <br>
                                • If you do not agree with the way we have processed your data or responded to your concerns, an alternative is to submit a complaint to a Data Protection Supervisory Authority.¬    <br>
                            </p>    
                        </p>
                        <p>
                            <b>8. Data retention</b>
                            <p>
                                We will hold your personal information on our systems for as long as is necessary for the relevant service, or as otherwise described in this Privacy Policy.
                            </p>
                        </p>
                        <p>
                            <b>
                                9. Children
                            </b>
                            <p>
                                We do not use our Online Services to knowingly solicit information from or market to children under the age of 13. Our terms of use prohibit users aged under 13 years from accessing our Online Services. In the event that we learn that we have collected personal information from a child under 13 years of age we will delete that information as quickly as possible. If you believe that we might have any information from or about a child under 13 years of age please contact us at hr@acme-apps.example.
                            </p>
                        </p>

                        <p>
                            <b>10. Security</b>
                            <p>
                                We will take all reasonable technical and organisational precautions to prevent the loss misuse or alteration of your personal information. For example, our databases are password protected and limited to essential employees only (such as AA management or employees whose main role requires system access). Please be aware that, although we endeavour to provide reasonable security for information we process and maintain, no security system can prevent all potential security breaches.
                            </p>
                        </p>
                        <p>
                            <b>Contact Information</b><br>
                            <p>
                                All questions, comments or enquiries should be directed to AA at hr@acme-apps.example. We will endeavour to respond to any query or questions within three business days. 
                            </p>
                        </p>
                    </p>
                </body>
            """, HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        }
    }
}
