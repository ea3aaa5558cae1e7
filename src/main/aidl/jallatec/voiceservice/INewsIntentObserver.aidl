package jallatec.voiceservice;

import jallatec.voiceservice.scene.QNewsResult;

interface INewsIntentObserver {
    boolean handlePlayNews(in QNewsResult qNewsResult);
}
