(ns gram-api-test
  (:require [clojure.test :refer [deftest is]]))

(load "/pelmerex/hl")
(require '[gram-api.hl :as hl] '[gram-api.ll :as ll])

(def token "123:abc")
(def stub (botapi.BotApiStub. 0 token))
(alter-var-root #'ll/server (constantly (str "http://127.0.0.1:" (.port stub) "/")))

(deftest loading-hl-binds-every-var-of-both-namespaces
  (let [vars (mapcat (comp vals ns-interns) '[gram-api.hl gram-api.ll])]
    (is (= 17 (count vars)))
    (is (every? #(and (bound? %) (:line (meta %))) vars)))
  (is (every? @@#'clojure.core/*loaded-libs* '[gram-api.hl gram-api.ll])))

(deftest try-read-parses-json-or-gives-nil
  (is (= {:a {:b [1]}} (hl/try-read "{\"a\":{\"b\":[1]}}")))
  (is (nil? (hl/try-read "Bad Gateway"))))

(deftest parse-int-and-escape-markdown
  (is (= [7 0] (map #'hl/parse-int ["Too Many Requests: retry after 7" "none"])))
  (is (= "a\\_b\\*c\\`d\\[e]" (hl/escape-markdown "a_b*c`d[e]"))))

(deftest next-update-gives-updates-from-offset
  (.userSends stub 7 "hi")
  (let [update (last (:result (hl/next-update {:api-key token :limit 100})))]
    (is (= "hi" (-> update :message :text)))
    (is (= {:ok true :result []} (hl/next-update {:api-key token :offset (inc (:update_id update)) :timeout 1})))))

(deftest next-update-gives-the-last-error-after-ten-tries
  (is (= 401 (:error_code (hl/next-update {:api-key "1:wrong"})))))

(deftest send-message-cycled-sends-or-gives-the-last-error
  (is (= "hello" (-> (hl/send-message-cycled {:api-key token :chat_id 5 :text "hello"}) :result :text)))
  (is (= ["hello"] (.sentTo stub 5)))
  (is (= 401 (:error_code (hl/send-message-cycled {:api-key "1:wrong" :chat_id 5 :text "x"})))))

(deftest enqueue-message-delivers-in-order-through-429s
  (let [long-text (str (apply str (repeat hl/partition-size "x")) "tail")
        sent #(vec (.sentTo stub 9))]
    (reduce #(hl/enqueue-message (assoc %1 :text %2)) {:api-key token :chat_id 9} ["one" long-text "two" "three"])
    (dotimes [_ 150] (when (< (count (sent)) 5) (Thread/sleep 100)))
    (Thread/sleep 1500)
    (is (= ["one" (subs long-text 0 hl/partition-size) "tail" "two" "three"] (sent)))))

(deftest get-file-url-downloads-the-document
  (let [id (.userSendsDocument stub 3 "a.bin" (byte-array [1 2 3]))]
    (is (= [1 2 3] (vec (.readAllBytes (.openStream (java.net.URL. (hl/get-file-url {:api-key token :file_id id})))))))
    (is (= (str ll/server "file/bot" token "/") (hl/get-file-url {:api-key token :file_id "unknown"})))))
